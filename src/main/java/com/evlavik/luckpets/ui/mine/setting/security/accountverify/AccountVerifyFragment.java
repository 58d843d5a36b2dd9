/*
 * Verifies the user by SMS before password setting. It shows the stored phone with its middle
 * digits masked and asks AccountVerifyPresenter to send a code and run a countdown on the send
 * button. On next, it asks the presenter to check the typed code. When the server accepts it, the
 * presenter calls jumpToSetPwd, which passes the typed code on to SetPwdFragment.
 */
package com.evlavik.luckpets.ui.mine.setting.security.accountverify;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.manager.LuckPetsUserManager;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.mine.setting.security.setpwd.SetPwdFragment;
import com.evlavik.luckpets.utils.TypeSafer;

/**
 * 账户认证
 */
public class AccountVerifyFragment extends BaseBackFragment<AccountVerifyView, AccountVerifyPresenter> implements AccountVerifyView {

    @BindView(R.id.et_verifyCode)
    EditText etVerifyCode;
    @BindView(R.id.tv_sendVerifyCode)
    TextView tvSendVerifyCode;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;


    @Override
    protected AccountVerifyPresenter initPresenter() {
        return new AccountVerifyPresenter();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_account_authentication;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        String mobile = LuckPetsUserManager.getInstance().userData.getUser().getPhone();
        // The regex masks the four digits after the first three in a run of eleven, so 13812345678
        // becomes 138****5678; text with no such digit run is shown unchanged.
        TypeSafer.text(tvMobile,"为了您的账户安全，需要验证您的手机" + mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})","$1****$2"));
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {

    }

    @Override
    public String setTitle() {
        return "账户认证";
    }

    @Override
    public void showCountDown(String content){
        TypeSafer.text(tvSendVerifyCode,content);
        // The button is disabled during the countdown, so no new code can be requested until
        // showSendVerifyCode re-enables it.
        tvSendVerifyCode.setEnabled(false);
    }

    @Override
    public void showSendVerifyCode() {
        TypeSafer.text(tvSendVerifyCode,"获取验证码");
        tvSendVerifyCode.setEnabled(true);
    }

    @Override
    public void jumpToSetPwd() {
        // The field is read again at navigation time, so the code passed on is whatever it holds
        // when the server's reply arrives.
        start(new SetPwdFragment(etVerifyCode.getText().toString()));
    }

    @OnClick(R.id.tv_sendVerifyCode)
    public void onClickSendVerifyCode(){
        presenter.getVerifyCode();
    }

    @OnClick(R.id.tv_next)
    public void onClickNext(){
        // The typed text is sent as-is; any checking of the code is left to the server.
        presenter.checkVerifyCode(etVerifyCode.getText().toString());
    }
}
