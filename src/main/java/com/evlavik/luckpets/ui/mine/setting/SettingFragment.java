/*
 * Settings screen that opens the account-security and address pages as child fragments when their
 * rows are clicked, and can pop back to the main fragment. The click wiring comes from the OnClick
 * annotations, applied by SettingFragment_ViewBinding, while SettingPresenter only holds the view
 * and loads nothing.
 */
package com.evlavik.luckpets.ui.mine.setting;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.main.MainFragment;
import com.evlavik.luckpets.ui.mine.setting.address.AddressFragment;
import com.evlavik.luckpets.ui.mine.setting.security.SecurityFragment;

public class SettingFragment extends BaseBackFragment<SettingView, SettingPresenter> implements SettingView {

    @Override
    protected SettingPresenter initPresenter() {
        return new SettingPresenter();
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {


    }

    @OnClick(R.id.rl_toAccountSecurity)
    @Override
    public void jumpToAccountSecurity() {
        start(new SecurityFragment());
    }

    @OnClick(R.id.rl_toAddress)
    @Override
    public void jumpToAddress() {
        // Each click pushes a new AddressFragment instance onto the fragment stack.
        start(new AddressFragment(0));
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_setting;
    }

    @Override
    public void jumpToMain() {
        // Pops the stack back to the existing MainFragment; the false argument keeps MainFragment
        // itself on the stack. Nothing in this class calls it.
        popTo(MainFragment.class,false);
    }

    @Override
    public String setTitle() {
        return "设置";
    }
}
