/*
 * Shows a static user agreement page: it supplies the layout and a new presenter, and leaves both
 * init hooks empty, so all behaviour comes from the base back fragment.
 */
package com.evlavik.luckpets.ui.mine.login.useragreement;

import android.os.Bundle;
import android.view.View;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment;

public class UserAgreementFragment extends BaseBackFragment<UserAgreementView,UserAgreementPresenter> implements UserAgreementView {
    @Override
    protected int setLayout() {
        return R.layout.fragment_user_agreement;
    }

    @Override
    protected UserAgreementPresenter initPresenter() {
        return new UserAgreementPresenter();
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
        return "用户协议";
    }
}
