/*
 * Contract between the consignment page and its presenter. It covers the display callbacks the
 * presenter invokes with loaded data, the points state it reads, and the page's navigation
 * actions.
 */
package com.evlavik.luckpets.ui.service.consignmentservice.consignmentdetail;

import com.evlavik.luckpets.bean.ConsignmentDetailBean;
import com.evlavik.luckpets.bean.PetsBean;
import com.evlavik.luckpets.ui.base.BaseView;

import java.util.List;

interface ConsignmentDetailView extends BaseView {
    void showConsignmentService(ConsignmentDetailBean consignmentDetailBean);

    void showPrice(float totalPrice, float totalDiscountPrice, float totalOriginalPrice);

    void jumpToConsignmentProtocol();

    void showPetsData(List<PetsBean> petsData);

    void onClickSubmit();

    void jumpToEditPets();

    void showCalendar(String mayStartTime);

    void jumptoTelPhone();

    void jumpToConsignmentOrderDetail(int orderType,String orderId,String shopId);

    void jumpToShopDetail(String shopId);

    /**
     * Read when pricing the points deduction and again as the points flag sent on submit.
     */
    boolean isIntegralCheck();

    void hideIntegral();

    void checkIntegral(boolean checkIntegral);

    /**
     * Receives the points amount and its worth as returned by the server calculation.
     */
    void showIntegral(int account, String worth);

    void changeSelectedPets(int indexInList);

    void jumpToCalendar();

    void showOriginalPrice();

    void hideOriginalPrice();
}
