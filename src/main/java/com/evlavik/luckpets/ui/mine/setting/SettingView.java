/*
 * Navigation actions the settings screen exposes to its presenter and click bindings.
 */
package com.evlavik.luckpets.ui.mine.setting;

import com.evlavik.luckpets.ui.base.BaseView;

public interface SettingView extends BaseView{
    void jumpToAccountSecurity();

    void jumpToAddress();

    void jumpToMain();
}
