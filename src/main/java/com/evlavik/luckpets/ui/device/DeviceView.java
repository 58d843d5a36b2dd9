/*
 * Callbacks DevicePresenter drives on the device screen: showing results on the map and labels,
 * locating the user, and navigating.
 */
package com.evlavik.luckpets.ui.device;

import com.evlavik.luckpets.bean.LocationBean;
import com.evlavik.luckpets.ui.base.BaseView;

public interface DeviceView extends BaseView
{
    void showLocation(String message);

    void jumpToEditDevice();

    void jumpToTrack();

    void locationDevice(LocationBean data);

    void locationUser();

    void initLocation();
}
