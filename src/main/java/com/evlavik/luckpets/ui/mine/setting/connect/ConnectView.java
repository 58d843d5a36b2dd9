/*
 * Lists the contact screen's actions: feedback page, phone dialer and online chat.
 */
package com.evlavik.luckpets.ui.mine.setting.connect;

import com.evlavik.luckpets.ui.base.BaseView;

public interface ConnectView extends BaseView {

    void jumpToFeedback();

    void jumptoTelPhone();
    void jumpToConversation();
}
