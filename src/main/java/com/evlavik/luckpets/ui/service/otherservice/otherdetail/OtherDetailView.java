/*
 * Screen contract for the service-order page: the presenter pushes pets, goods detail, specs,
 * prices, pickup and points state into it, and reads back two checkbox states when it totals the
 * price.
 */
package com.evlavik.luckpets.ui.service.otherservice.otherdetail;

import com.haibin.calendarview.Calendar;
import com.evlavik.luckpets.bean.AddressBean;
import com.evlavik.luckpets.bean.DeliveryComputeBean;
import com.evlavik.luckpets.bean.PetsBean;
import com.evlavik.luckpets.net.bean.PetShopGoodsDetailBean;
import com.evlavik.luckpets.ui.base.BaseView;

import java.util.List;

public interface OtherDetailView extends BaseView {

    void jumpToEditPets();

    void jumpToCalendar();

    void showCalendar(Calendar calendar);

    void showPetsData(List<PetsBean> data);

    void jumpToOrderDetail(int orderType, String orderId, String serId);

    void showService(PetShopGoodsDetailBean item);

    void onClickSubmit();

    void showSpecs(List<PetShopGoodsDetailBean.EntryListBean.SpuSkuListBean> spuSkuList);

    void changeSelectedPets(int position);

    void jumpToFosterProtocol();

    void showPickUpUserAddress(AddressBean addressBean);

    /**
     * The presenter passes false after a failed delivery quote.
     */
    void checkPickUp(boolean check);

    /**
     * basePrice excludes points and pickup; totalPrice includes whichever of them are checked.
     */
    void showPrice(float basePrice, float totalPrice);

    void showPickUpLayout();

    void hidePickUpLayout();

    void jumpToAddress();

    void showDeliveryCompute(DeliveryComputeBean data);

    void showIntegral(int useIntegralAccount, String useIntegralWorth);

    void hideIntegral();

    void checkIntegral(boolean check);

    /**
     * Read on each points response to decide whether the points worth is subtracted.
     */
    boolean isIntegralCheck();

    /**
     * Read on each points response to decide whether the delivery fee is added.
     */
    boolean isPickUpCheck();

    void showServiceCount(int serviceCount);

    void jumpToShopDetail(String storeId);
}
