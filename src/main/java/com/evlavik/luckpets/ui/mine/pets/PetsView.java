/*
 * Callbacks that PetsPresenter uses to drive PetsFragment: list replacement, end of refresh, and
 * jumps to device screens.
 */
package com.evlavik.luckpets.ui.mine.pets;

import com.evlavik.luckpets.bean.PetsBean;
import com.evlavik.luckpets.ui.base.BaseView;

import java.util.List;

public interface PetsView extends BaseView {
    void showPetsData(List<PetsBean> bean);

    void refreshComplete();

    void clearData();

    void jumpToDeviceManage(PetsBean bean);

    void jumpToDevice(String imei);
}
