package com.evlavik.luckpets.ui.base;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.evlavik.luckpets.R;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * An activity that only hosts fragments: its whole content is one container, into which the root
 * fragment of setRootDelegate() is loaded.
 */
public abstract class ProxyActivity extends SupportActivity {

    public abstract BaseMainFragment setRootDelegate();

    /**
     * The app's fragments take their data through their constructors, so the system can't rebuild
     * them: a recreated activity (a configuration change, a killed process) starts again from the
     * root fragment instead of restoring its saved fragments.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.delegate_container);
        setContentView(container);
        loadRootFragment(R.id.delegate_container, setRootDelegate());
    }
}
