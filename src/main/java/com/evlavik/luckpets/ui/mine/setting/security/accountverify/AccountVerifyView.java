/*
 * Callbacks that AccountVerifyPresenter uses to drive the send-button countdown and to move on to
 * password setting.
 */
package com.evlavik.luckpets.ui.mine.setting.security.accountverify;

import com.evlavik.luckpets.ui.base.BaseView;

public interface AccountVerifyView extends BaseView {
    void showCountDown(String content);

    void showSendVerifyCode();

    void jumpToSetPwd();
}
