/*
 * View contract for the password screen; it adds a countdown display and a move to login on top of
 * BaseView.
 */
package com.evlavik.luckpets.ui.mine.setting.security.setpwd;

import com.evlavik.luckpets.ui.base.BaseView;

public interface SetPwdView extends BaseView {
    /**
     * 倒计时
     *
     * @param leftTime
     */
    void showCountDown(String leftTime);

    void jumpToLogin();
}
