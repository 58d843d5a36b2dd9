package com.evlavik.luckpets.ui.main;

import com.evlavik.luckpets.ui.base.BaseMainFragment;
import com.evlavik.luckpets.ui.base.ProxyActivity;

/**
 * The app's main activity: every page after the splash and the guide is a fragment on its stack,
 * with MainFragment (the bottom tabs) at the root.
 */
public class MainActivity extends ProxyActivity {

    @Override
    public BaseMainFragment setRootDelegate() {
        return new MainFragment();
    }
}
