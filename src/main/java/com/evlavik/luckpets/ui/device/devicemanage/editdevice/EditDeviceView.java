/*
 * Callbacks the presenter and fragment use to show device details, the linked pet, or the prompt
 * to pick one.
 */
package com.evlavik.luckpets.ui.device.devicemanage.editdevice;

import com.evlavik.luckpets.bean.PetsBean;
import com.evlavik.luckpets.bean.UserDeviceBean;
import com.evlavik.luckpets.ui.base.BaseView;

public interface EditDeviceView extends BaseView {
    void showDeviceInfo(UserDeviceBean deviceBean);

    void showPet(PetsBean bean);

    void jumpToSelectPet();

    void showSelectPet();
}
