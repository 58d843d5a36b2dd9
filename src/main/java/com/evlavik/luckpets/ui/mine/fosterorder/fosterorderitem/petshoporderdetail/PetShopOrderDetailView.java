/*
 * Screen contract driven by PetShopOrderDetailPresenter: handleState picks one of the status
 * methods, the countdown feeds showCountDown each second, and pay, cancel and delete results come
 * back through showMsg, the loading methods and back.
 */
package com.evlavik.luckpets.ui.mine.fosterorder.fosterorderitem.petshoporderdetail;

import android.content.Context;
import android.view.View;

import com.evlavik.luckpets.bean.PetShopDetailBean;
import com.evlavik.luckpets.net.bean.PetShopGoodsDetailBean;
import com.evlavik.luckpets.ui.base.BaseView;

public interface PetShopOrderDetailView extends BaseView {

    void showToBePaid();

    void showWaitingList();

    void showToBeUsed();

    void showGoing();

    void showComplete();

    void showCancelled();

    void showToBeEvaluated();

    void showRefunding();

    void showRefunded();

    /**
     * Called once per second with the formatted remaining time while an unpaid order's window is
     * open.
     */
    void showCountDown(String text);

    /**
     * Must return an Activity when paying by Alipay, because the presenter casts it for the SDK.
     */
    Context getContext();

    void refreshComplete();

    void showOrderInfo(PetShopDetailBean orderData);

    void jumpToShopDetail(String beCommentedId);

    void showDelivery(String deliveryPrice);

    void hideDelivery();

    void back();

    void jumpToCommentOrder(String orderId);

    void hideAllPop();

    void showState(String statusStr);

    void showDialog(String s, View.OnClickListener onClickListener);

    void jumpToApplyRefund(String orderId, String shopId, String orderType, String orderStatus);

    void jumpToRefundProgress(String orderId, String shopId);

    void showIntegral();

    void hideIntegral();

    void showSpecs(PetShopGoodsDetailBean.EntryListBean entry);

    void showOrderCode(String orderCode);
}
