/*
 * Defines the callbacks for the service screen: shop list paging, navigation to shops and to
 * consignment, foster and other services, and showing the city and the user's pet.
 */
package com.evlavik.luckpets.ui.service;

import com.evlavik.luckpets.bean.PetDetailBean;
import com.evlavik.luckpets.bean.ShopListBean;
import com.evlavik.luckpets.ui.base.BaseView;

import java.util.List;

public interface ServiceView extends BaseView {
    void showShopsData(List<ShopListBean.RecordsBean> data);

    void refreshComplete();

    void loadMoreEnd();

    void loadMoreComplete();

    void clearData();

    void jumpToShops();

    void jumpToConsignmentService();

    void jumpToFosterService();

    void jumpToOtherService();

    void showCity(String city);

    /**
     * Receives null when the user is not logged in or has no pet id, so implementations must
     * handle it.
     */
    void showPet(PetDetailBean data);

}
