/*
 * Callbacks the presenter uses to update the confirmation screen, plus the two user actions;
 * isIntegralCheck is the only method that returns UI state to the presenter.
 */
package com.evlavik.luckpets.ui.ec.orderconfirm;

import com.evlavik.luckpets.bean.AddressBean;
import com.evlavik.luckpets.ui.base.BaseView;

public interface OrderConfirmView extends BaseView {
    void showPrice(float price);

    void showTotalPrice(float price,float originPrice);

    void jumpToAddress();

    void showAddress(AddressBean addressBean);

    void onClickPay();

    void showAddressEmpty();

    void jumpToOrderDetail(String order);


    void showOriginalPrice();

    void hideOriginalPrice();

    void showIntegral(int useIntegralAccount, String toString);

    void hideIntegral();

    void checkIntegral(boolean isUse);

    boolean isIntegralCheck();
}
