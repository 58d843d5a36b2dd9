/*
 * View contract adding jumpToMain, which leaves the cancellation outcome screen.
 */
package com.evlavik.luckpets.ui.mine.setting.security.cancel.notice.cancelverify.cancelsuccess;

import com.evlavik.luckpets.ui.base.BaseView;

public interface CancelSuccessView extends BaseView {
    void jumpToMain();
}
