/*
 * Screen that binds a phone number to the account identified by openId. It reads the mobile and
 * code fields and hands them to BindPhonePresenter, which reports back through BindPhoneView. The
 * send-code label also shows the countdown: it is disabled while the presenter counts down and
 * enabled again when the countdown ends.
 */
package com.evlavik.luckpets.ui.mine.setting.security.bindphone;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.utils.TypeSafer;

public class BindPhoneFragment extends BaseBackFragment<BindPhoneView, BindPhonePresenter> implements BindPhoneView {

    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_verifyCode)
    EditText etVerifyCode;
    @BindView(R.id.tv_sendVerifyCode)
    TextView tvSendVerifyCode;

    private String openId;

    /**
     * The openId is only stored here and is passed unchanged to the presenter's login call when
     * Next is tapped.
     */
    public BindPhoneFragment(String openId) {
        this.openId = openId;
    }

    @Override
    protected BindPhonePresenter initPresenter() {
        return new BindPhonePresenter();
    }

    @Override
    public String setTitle() {
        return "绑定手机号";
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {

    }

    @Override
    public void showCountDown(String time) {
        TypeSafer.text(tvSendVerifyCode, time);
        // The label is disabled so that further taps cannot request another code while the
        // countdown runs.
        tvSendVerifyCode.setEnabled(false);
    }

    @Override
    public void showSendVerifyCode() {
        TypeSafer.text(tvSendVerifyCode, "获取验证码");
        tvSendVerifyCode.setEnabled(true);
    }

    @Override
    public void jumpToMain() {
        pop();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_bind_phone;
    }

    @OnClick(R.id.tv_sendVerifyCode)
    public void onClickSendVerifyCode() {
        // An empty or malformed number is checked by the presenter, not here.
        presenter.getVerifyCode(etMobile.getText().toString());
    }

    @OnClick(R.id.tv_next)
    public void onClickNext() {
        presenter.login(etMobile.getText().toString(), etVerifyCode.getText().toString(), openId);
    }
}
