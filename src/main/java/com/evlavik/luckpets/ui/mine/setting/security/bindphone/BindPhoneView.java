/*
 * Callbacks that BindPhonePresenter uses for the countdown label and for leaving the screen after
 * a successful bind.
 */
package com.evlavik.luckpets.ui.mine.setting.security.bindphone;

import com.evlavik.luckpets.ui.base.BaseView;

public interface BindPhoneView extends BaseView {
    void showCountDown(String time);

    void showSendVerifyCode();

    void jumpToMain();
}
