/*
 * Callback through which the device-list presenter passes fetched devices to its screen.
 */
package com.evlavik.luckpets.ui.device.devicemanage;

import com.evlavik.luckpets.bean.UserDeviceBean;
import com.evlavik.luckpets.ui.base.BaseView;

import java.util.List;

public interface DeviceManageView extends BaseView {
    void showDevices(List<UserDeviceBean> listHttpResult);
}
