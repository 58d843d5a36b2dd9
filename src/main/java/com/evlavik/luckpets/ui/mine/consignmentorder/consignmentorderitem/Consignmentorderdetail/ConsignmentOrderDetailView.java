/*
 * Declares what the consignment order detail presenter can ask of its screen: one panel per order
 * status, the integral section, countdown text, order details and code, messages, navigation and
 * closing.
 */
package com.evlavik.luckpets.ui.mine.consignmentorder.consignmentorderitem.Consignmentorderdetail;

import android.content.Context;
import android.view.View;

import com.evlavik.luckpets.bean.ConsignmentOrderDetailBean;
import com.evlavik.luckpets.ui.base.BaseView;

public interface ConsignmentOrderDetailView extends BaseView {

    void hideAllPop();
    void showState(String state);

    void showIntegral();
    void hideIntegral();

    void showToBePaid();

    void showGoing();

    void showRefunding();

    void showRefunded();

    void showComplete();

    void showToBeEvaluated();

    void showToBeUsed();

    void showWaitingList();

    void showCancelled();

    void showCountDown(String s);

    void showOrderInfo(ConsignmentOrderDetailBean info);

    void showOrderCode(String orderCode);

    void jumpToRefundProgress(String orderId);

    void jumpToShopDetail(String shopId);

    void jumpToCommentOrder(String orderId);

    void jumpToApplyRefund(String transportOrderId, String transportOrderInfoId, String transportShopId, String orderPrice);

    void showDialog(String title, View.OnClickListener onClickListener);

    void back();

    /**
     * 刷新完成
     */
    void refreshComplete();

    /**
     * Must return an Activity, because the presenter casts it for Alipay's PayTask and also uses
     * it to reach the WeChat API.
     */
    Context getContext();

}
