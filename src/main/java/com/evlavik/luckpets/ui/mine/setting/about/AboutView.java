/*
 * Callbacks the about presenter uses to show the QR code and the update prompt, plus the
 * fragment's navigation actions.
 */
package com.evlavik.luckpets.ui.mine.setting.about;

import com.evlavik.luckpets.ui.base.BaseView;

public interface AboutView extends BaseView{
    void jumpToOfficialWebsite();

    void jumpToUpdate(String updateUrl);

    void showQrCode(String qrCodeUrl);

    void showUpdateDialog(String appVersionName,String updateContent,boolean forceUpdate,String updateUrl);
}
