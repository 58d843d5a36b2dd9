/*
 * Lets the presenter open refund progress for an order after a successful refund request.
 */
package com.evlavik.luckpets.ui.mine.applyrefund;

import com.evlavik.luckpets.ui.base.BaseView;

public interface ApplyRefundView extends BaseView {
    /**
     * 跳转退款进度
     * @param orderId
     * @param shopId
     */
    void jumpToRefundProgress(String orderId, String shopId);
}
