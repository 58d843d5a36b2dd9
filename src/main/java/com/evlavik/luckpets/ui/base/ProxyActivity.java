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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.delegate_container);
        setContentView(container);
        if (savedInstanceState == null) {
            loadRootFragment(R.id.delegate_container, setRootDelegate());
        }
    }
}
