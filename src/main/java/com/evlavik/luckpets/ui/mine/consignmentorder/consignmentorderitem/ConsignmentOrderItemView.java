/*
 * Callbacks the presenter uses to update an order list screen: clearing, appending, removing or
 * redrawing rows, ending the refresh and load-more states, and showing an order code.
 */
package com.evlavik.luckpets.ui.mine.consignmentorder.consignmentorderitem;

import android.view.View;

import com.evlavik.luckpets.bean.OrderListBean;
import com.evlavik.luckpets.ui.base.BaseView;

import java.util.List;

public interface ConsignmentOrderItemView extends BaseView {
    
    void clearData();
    
    void showFosterOrder(List<OrderListBean.RecordsBean> fosterOrder);
    
    void loadMoreComplete();

    void loadMoreEnd();

    void refreshComplete();

    void removeData(int position);

    void refreshData(int position);

    void showOrderCode(String orderCode);

    /**
     * The jumpTo methods and showDialog are not called by ConsignmentOrderItemPresenter.
     */
    void jumpToShopDetail(String shopId);

    void jumpToFosterOrderDetail(int status, String orderId, String orderNo);

    void jumpToApplyRefund(String orderId, String orderNo, String shopName, String imgUrl);

    void jumpToRefundProgress(String refundId, String refundNo);

    void jumpToCommentOrder(String orderId);

    void showDialog(String payMsg, View.OnClickListener listener);
}
