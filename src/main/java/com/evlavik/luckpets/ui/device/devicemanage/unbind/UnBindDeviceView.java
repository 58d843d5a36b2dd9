/*
 * Callbacks the unbind presenter uses to show the device, drive the send-code countdown, focus the
 * code field and go back.
 */
package com.evlavik.luckpets.ui.device.devicemanage.unbind;

import com.evlavik.luckpets.bean.UserDeviceBean;
import com.evlavik.luckpets.ui.base.BaseView;

public interface UnBindDeviceView extends BaseView {
    void showDeviceInfo(UserDeviceBean device);

    void popToDevice();

    void showCountDown(String s);

    void showSendVerifyCode();

    void focusVerifyCode();
}
