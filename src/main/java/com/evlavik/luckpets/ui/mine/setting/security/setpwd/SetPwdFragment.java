/*
 * Collects a new password twice and passes both entries, plus the verification code given at
 * construction, to the presenter, which validates and submits them. On success the presenter runs
 * a countdown that this screen shows in a loading dialog. jumpToLogin then closes the dialog and
 * moves to the login screen. Two check boxes switch each field between plain and masked text, and
 * two clear icons empty the fields. The dialog is created in initView, so the countdown callbacks
 * rely on initView having run first.
 */
package com.evlavik.luckpets.ui.mine.setting.security.setpwd;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.main.MainFragment;
import com.evlavik.luckpets.ui.mine.login.LoginFragment;

import me.leefeng.promptlibrary.PromptDialog;

/**
 * 修改密码
 */
public class SetPwdFragment extends BaseBackFragment<SetPwdView, SetPwdPresenter> implements SetPwdView {
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_pwdConfirm)
    EditText etPwdConfirm;
    PromptDialog dialog;
    /**
     * Verification code from the caller, sent unchanged with every submit.
     */
    private String verifyCode;

    @Override
    protected SetPwdPresenter initPresenter() {
        return new SetPwdPresenter();
    }


    public SetPwdFragment(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        dialog = new PromptDialog(_mActivity);
        // Messages shown through this dialog's default builder stay for 5000 ms, which is 5
        // seconds.
        dialog.getDefaultBuilder().stayDuration(5000);
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_setpwd;
    }

    @OnClick(R.id.tv_next)
    public void onClickNext() {
        // Field values are read at the moment of the click, and all validation is left to the
        // presenter.
        presenter.setPwd(verifyCode, etPwd.getText().toString(), etPwdConfirm.getText().toString());
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {

    }

    /**
     * 倒计时
     *
     * @param s
     */
    @Override
    public void showCountDown(String s) {
        // Called once per countdown tick with the remaining-time text built by the presenter.
        dialog.showLoading("密码设置成功，" + s + "秒后自动返回主页");
    }

    @Override
    public void jumpToLogin() {
        if (dialog != null) {
            dialog.dismiss();
        }
        // Pops the back stack down to MainFragment and keeps it, because the last argument is
        // false, then starts LoginFragment on top of it.
        startWithPopTo(new LoginFragment(), MainFragment.class, false);
    }

    @OnClick(R.id.iv_clear_pwd)
    public void onClickClearPwd() {
        etPwd.setText("");
    }

    @OnClick(R.id.iv_clear_pwdConfirm)
    public void onClickClearPwdConfirm() {
        etPwdConfirm.setText("");
    }

    @OnCheckedChanged(R.id.cb_ciphertext_pwd)
    public void onCheckedCiphertextPwd(boolean isChecked) {
        if (isChecked) {
            // Checked shows the characters as typed; unchecked masks them with
            // PasswordTransformationMethod.
            etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Puts the cursor back at the end of the text after the display mode changes.
        etPwd.setSelection(etPwd.length());
    }

    @OnCheckedChanged(R.id.cb_ciphertext_pwdConfirm)
    public void onCheckedCiphertextPwdConfirm(boolean isChecked) {
        if (isChecked) {
            etPwdConfirm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            etPwdConfirm.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        etPwdConfirm.setSelection(etPwdConfirm.length());
    }

    @Override
    public String setTitle() {
        return "设置密码";
    }
}
