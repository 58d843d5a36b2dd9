/*
 * Contract between SecurityPresenter and SecurityFragment: dialog display, bind-label refresh, and
 * the navigation and bind actions wired to the screen's rows.
 */
package com.evlavik.luckpets.ui.mine.setting.security;

import android.view.View;

import com.evlavik.luckpets.ui.base.BaseView;

public interface SecurityView extends BaseView {
    void showDialog(String msg, View.OnClickListener listener);
    void showAccountBind(String wx);
    void jumpToSetPwd();
    void jumpToCancel();
    void jumpToCertification();
    void bindToWx();
}
