/*
 * Callbacks the presenter uses to render service detail, pets, specs, points, delivery fee and
 * prices, plus navigation actions. isIntegralCheck and isPickUpCheck are read back by the
 * presenter while it builds the total.
 */
package com.evlavik.luckpets.ui.service.fosterservice.fosterdetail;

import com.haibin.calendarview.Calendar;
import com.evlavik.luckpets.bean.AddressBean;
import com.evlavik.luckpets.bean.DeliveryComputeBean;
import com.evlavik.luckpets.bean.PetsBean;
import com.evlavik.luckpets.net.bean.PetShopGoodsDetailBean;
import com.evlavik.luckpets.ui.base.BaseView;

import java.util.List;

public interface FosterDetailView extends BaseView {
    void showData(PetShopGoodsDetailBean petShopDetail);

    void changeSelectedPets(int position);

    void showPetsData(List<PetsBean> data);

    void jumpToPetShopDetail(int shopType, String orderId, String shopId);

    void showSpecs(List<PetShopGoodsDetailBean.EntryListBean.SpuSkuListBean> spuSkuListBeanList);

    void hidePickUpLayout();

    /**
     * When true, the points worth is subtracted from the total.
     */
    boolean isIntegralCheck();

    /**
     * When true, the delivery fee is added to the total.
     */
    boolean isPickUpCheck();

    void checkIntegral(boolean b);

    void showCalendar(Calendar beginCldr, Calendar endCldr);

    void showPickUpLayout();

    /**
     * The first argument is base price times days, and the second is the final amount after points
     * and delivery.
     */
    void showPrice(float totalPrice, float totalPrice1);


    void showIntegral(int useIntegralAccount, String useIntegralWorth);

    void hideIntegral();

    void checkPickUp(boolean b);

    void jumpToFosterProtocal();

    void jumpToShopDetail(String shopId);

    void showDeliveryCompute(DeliveryComputeBean data);

    void onClickSubmit();

    void jumpToEditPets();

    void jumpToDateSelect();

    void jumpToAddress();

    void showPickUpUserAddress(AddressBean userAddress);
}
