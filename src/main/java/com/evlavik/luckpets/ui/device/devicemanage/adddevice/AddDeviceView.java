/*
 * Adds back(), which the add-device presenter calls after a successful add.
 */
package com.evlavik.luckpets.ui.device.devicemanage.adddevice;

import com.evlavik.luckpets.ui.base.BaseView;

public interface AddDeviceView extends BaseView {
    void back();
}
