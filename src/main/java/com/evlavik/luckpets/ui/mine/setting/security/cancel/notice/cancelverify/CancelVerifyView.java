/*
 * Callbacks CancelVerifyPresenter uses to drive the countdown, the send button, the confirm dialog
 * and success navigation.
 */
package com.evlavik.luckpets.ui.mine.setting.security.cancel.notice.cancelverify;

import com.evlavik.luckpets.ui.base.BaseView;

public interface CancelVerifyView extends BaseView {
    void showCountDown(String countdown);

    void showSendVerifyCode();

    void showDialog();

    void jumpToCancelSuccess();
}
