/*
 * Login screen that switches between a phone-plus-verification-code form and a phone-plus-password
 * form, with WeChat login and links to the agreement pages. Button handlers read the text fields
 * and pass them to LoginPresenter. The presenter validates them, calls the server and drives the
 * screen back through the LoginView methods here: countdown, focus and navigation. The
 * isPwdLoginMode flag decides both which form is visible and which login path the presenter takes,
 * so the right-title toggle, the forget link and the login button must keep it in step with the
 * views.
 */
package com.evlavik.luckpets.ui.mine.login;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.mine.setting.security.bindphone.BindPhoneFragment;
import com.evlavik.luckpets.ui.web.WebFragment;
import com.evlavik.luckpets.utils.TypeSafer;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * LoginFragment
 * <p>
 * 登陆Fragment
 */

public class LoginFragment extends BaseBackFragment<LoginView, LoginPresenter> implements LoginView {

    @BindView(R.id.rl_pwd)
    RelativeLayout rlPwd;//密码

    @BindView(R.id.ll_verifyCode)
    LinearLayout llVerifyCode;//验证码

    @BindView(R.id.et_mobile)
    EditText etMobile;//手机号

    @BindView(R.id.et_pwd)
    EditText etPwd;//登陆密码

    @BindView(R.id.et_verifyCode)
    EditText etVerifyCode;//验证码

    @BindView(R.id.tv_sendVerifyCode)
    TextView tvSendVerifyCode;//获取验证码按钮

    @BindView(R.id.tv_toForget)
    TextView tvForget;

    @BindView(R.id.tv_login)
    TextView tvLogin;

    /**
     * false means verification-code mode; it starts false to match the "密码登录" right title set in
     * initView, so the first toggle switches to password mode.
     */
    private boolean isPwdLoginMode = false;

    IWXAPI wxApi;

    @Override
    protected int setLayout() {
        return R.layout.fragment_login;
    }

    @Override
    public String setTitle() {
        return "手机验证码登录注册";
    }



    @Override
    protected LoginPresenter initPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        setRightVisible(true);
        changeRightTitle("密码登录");

    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {

    }

    /**
     * Forces verification-code mode; the flag is reset along with the views, or the next login
     * click would still take the password path.
     */
    @OnClick(R.id.tv_toForget)
    public void onClickForget() {
        isPwdLoginMode = false;
        showVerifyCodeLogin();
    }

    @Override
    @OnClick(R.id.tv_userAgreement)
    public void jumpToUserAgreement() {
        start(new WebFragment("https://www.appsite.example/sys/%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE.html", false, null));
    }

    @OnClick(R.id.tv_privacyPolicy)
    @Override
    public void jumpToProvacyPolicy() {
        start(new WebFragment("https://www.appsite.example/sys/%E7%94%A8%E6%88%B7%E9%9A%90%E7%A7%81%E5%8D%8F%E8%AE%AE.html", false, null));
    }

    @Override
    public void jumpToMain() {
        // Pops this fragment off the stack, returning to the screen that opened login.
        pop();
    }

    @Override
    public void showPwdLogin() {
        changeRightTitle("验证码登录");
        changeTitle("密码登录");
        TypeSafer.text(tvLogin, "登录");
        tvForget.setVisibility(View.VISIBLE);
        rlPwd.setVisibility(View.VISIBLE);
        llVerifyCode.setVisibility(View.GONE);
    }

    @Override
    public void showVerifyCodeLogin() {
        changeRightTitle("密码登录");
        changeTitle("手机验证码登录注册");
        TypeSafer.text(tvLogin, "验证码登录");
        // INVISIBLE rather than GONE keeps the link's space in the layout, so the layout does not
        // shift when modes change.
        tvForget.setVisibility(View.INVISIBLE);
        rlPwd.setVisibility(View.GONE);
        llVerifyCode.setVisibility(View.VISIBLE);
    }

    @OnCheckedChanged(R.id.cb_ciphertext)
    public void onCheckedCiphertext(boolean isChecked) {
        if (isChecked)
            //显示密文
            etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        else
            //隐藏密文
            etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // Swapping the transformation method moves the cursor, so it is put back at the end of the
        // password.
        etPwd.setSelection(etPwd.length());
    }

    @OnClick(R.id.tv_wechat_login)
    public void onClickWechatLogin() {
        presenter.wxLogin();
    }
    @OnClick(R.id.tv_login)
    public void onClickLogin() {
        // All three fields are always sent; the presenter uses the password or the code according
        // to isPwdLoginMode and ignores the other.
        presenter.login(isPwdLoginMode, etMobile.getText().toString(), etPwd.getText().toString(), etVerifyCode.getText().toString());
    }

    @Override
    public void onClickRight() {
        super.onClickRight();
        // Flips the mode, then redraws: from code mode (false) one tap gives true and
        // showPwdLogin, and a second tap returns to showVerifyCodeLogin.
        isPwdLoginMode = !isPwdLoginMode;
        if (isPwdLoginMode) {
            showPwdLogin();
        } else {
            showVerifyCodeLogin();
        }
    }

    @Override
    public void showCountDown(String s) {
        TypeSafer.text(tvSendVerifyCode, s);
        // Disabled during the countdown so no new code can be requested until showSendVerifyCode
        // enables it again.
        tvSendVerifyCode.setEnabled(false);
    }

    @Override
    public void showSendVerifyCode() {
        TypeSafer.text(tvSendVerifyCode, "获取验证码");
        tvSendVerifyCode.setEnabled(true);
    }

    @Override
    public void focusVerifyCode() {
        // The focusable flags are set first because requestFocus does nothing on a view that
        // cannot take focus.
        etVerifyCode.setFocusable(true);
        etVerifyCode.setFocusableInTouchMode(true);
        etVerifyCode.requestFocus();
        etVerifyCode.findFocus();
    }

    @Override
    public void jumpToBindPhone(String s) {
        // Opens the bind-phone screen in place of this one, passing the WeChat openId.
        startWithPop(new BindPhoneFragment(s));
    }

    @OnClick(R.id.tv_sendVerifyCode)
    public void onClickSendVerifyCode() {
        presenter.getVerifyCode(etMobile.getText().toString());

    }

}
