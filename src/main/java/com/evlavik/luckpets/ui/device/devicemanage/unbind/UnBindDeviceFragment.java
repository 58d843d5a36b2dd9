/*
 * Screen for unbinding one device: it shows the device IMEI, lets the user request an SMS
 * verification code and sends the unbind request. The presenter does all network work and calls
 * back through UnBindDeviceView. The send-code button stays disabled while the presenter counts
 * down and is re-enabled when the countdown ends. A successful unbind pops back to the device
 * management screen.
 */
package com.evlavik.luckpets.ui.device.devicemanage.unbind;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.UserDeviceBean;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.device.devicemanage.DeviceManageFragment;
import com.evlavik.luckpets.utils.TypeSafer;

public class UnBindDeviceFragment extends BaseBackFragment<UnBindDeviceView, UnBindDevicePresenter> implements UnBindDeviceView {

    @BindView(R.id.et_message_code)
    AppCompatEditText etMessageCode;
    @BindView(R.id.tv_device_number)
    TextView tvDeviceNumber;
    @BindView(R.id.tv_messageCode_get)
    TextView tvSendVerifyCode;


    /**
     * Device supplied by the caller. Its IMEI is both displayed and sent as the unbind id, so it
     * must be non-null by the time initView runs.
     */
    private UserDeviceBean bean;

    public UnBindDeviceFragment(UserDeviceBean bean) {
        this.bean = bean;
    }

    @Override
    protected UnBindDevicePresenter initPresenter() {
        return new UnBindDevicePresenter();
    }


    @Override
    public void initView(Bundle savedInstanceState, View view) {
        showDeviceInfo(bean);
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {

    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_unbind_device;
    }

    @Override
    public String setTitle() {
        return "解绑设备";
    }

    @OnClick(R.id.tv_messageCode_get)
    public void onClickSendVerifyCode() {
        presenter.getVerifyCode();
    }

    @OnClick(R.id.tv_saveDevices)
    public void OnClickUnBind(View view) {
        // The code text goes to the presenter unchecked, and the presenter rejects an empty code
        // before making any request.
        presenter.unBindDevice(bean.getImei(),etMessageCode.getText().toString());
    }


    @Override
    public void showDeviceInfo(UserDeviceBean bean) {
        TypeSafer.text(tvDeviceNumber, bean.getImei());
    }

    @Override
    public void popToDevice() {
        popTo(DeviceManageFragment.class,false);
    }

    @Override
    public void showCountDown(String countDown) {
        TypeSafer.text(tvSendVerifyCode, countDown);
        // Disabled on every tick so the user cannot request another code until showSendVerifyCode
        // re-enables it.
        tvSendVerifyCode.setEnabled(false);
    }

    @Override
    public void showSendVerifyCode() {
        TypeSafer.text(tvSendVerifyCode, "获取验证码");
        tvSendVerifyCode.setEnabled(true);
    }

    @Override
    public void focusVerifyCode() {
        // Makes the field focusable, including in touch mode, before requesting focus, so the
        // cursor lands in the code box once a code has been requested.
        etMessageCode.setFocusable(true);
        etMessageCode.setFocusableInTouchMode(true);
        etMessageCode.requestFocus();
        etMessageCode.findFocus();
    }
}
