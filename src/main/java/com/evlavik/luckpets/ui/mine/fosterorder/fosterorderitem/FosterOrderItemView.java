package com.evlavik.luckpets.ui.mine.fosterorder.fosterorderitem;

import android.view.View;

import com.evlavik.luckpets.bean.OrderListBean;
import com.evlavik.luckpets.ui.base.BaseView;

import java.util.List;

/**
 * Lists the callbacks the presenter drives: list content (show, clear, remove one row, redraw one
 * row), paging and refresh indicators, messages, and jumps to order, shop, comment, pickup and
 * refund screens.
 */
public interface FosterOrderItemView extends BaseView {
    void showFosterOrder(List<OrderListBean.RecordsBean> records);

    void removeData(int position);

    void jumpToFosterOrderDetail(int orderType, String orderId, String petId);

    void jumpToShopDetail(String shopId);

    void jumpToCommentOrder(String orderId);

    void jumpToPickUpDetail(String orderId);

    /**
     * Redraws one row after its record was changed in place, as after a successful cancel.
     */
    void refreshData(int pos);

    void clearData();

    void loadMoreComplete();

    void loadMoreEnd();

    void refreshComplete();

    void jumpToApplyRefund(String shopId, String orderId, String petId, String petName);

    void jumpToRefundProgress(String orderId, String petId);

    void showDialog(String order_code, View.OnClickListener copyListener);

    void showOrderCode(String orderCode);
}
