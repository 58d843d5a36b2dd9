/*
 * Shows a static privacy policy page: it supplies the layout and a new presenter, and leaves both
 * init hooks empty, so all behaviour comes from the base back fragment.
 */
package com.evlavik.luckpets.ui.mine.login.privacypolicy;

import android.os.Bundle;
import android.view.View;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment;

public class PrivacyPolicyFragment extends BaseBackFragment<PrivacyPolicyView,PrivacyPolicyPresenter> implements PrivacyPolicyView {
    @Override
    protected int setLayout() {
        return R.layout.fragment_privacy_policy;
    }

    @Override
    protected PrivacyPolicyPresenter initPresenter() {
        return new PrivacyPolicyPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {

    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {

    }

    @Override
    public String setTitle() {
        // Title text handed to the base fragment.
        return "隐私政策";
    }
}
