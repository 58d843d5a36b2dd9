/*
 * Callbacks the profile-editing presenter uses to fill the form and to leave the screen after a
 * save.
 */
package com.evlavik.luckpets.ui.mine.edituserinfo;

import com.evlavik.luckpets.ui.base.BaseView;

public interface EditUserInfoView extends BaseView {
    void showAvatar(String avatarUrl);
    void showUserName(String userName);
    void showUserDescription(String userDescription);
    void showGender(int gender);
    void jumpToMain();
}
