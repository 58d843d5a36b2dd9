/*
 * Covers the consignment order detail screen in three paths. In the first, an unpaid order is paid
 * and cancelled. In the second, a finished order is commented on from the detail's menu. In the
 * third, a refunded order is deleted through the shared helper. Each test starts from the
 * consignment order list and reads the result from both the stored order and the detail screen.
 */
package com.evlavik.luckpets.ui.mine.consignmentorder.consignmentorderitem.Consignmentorderdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSONObject;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.mine.ServiceOrdersTest;

import org.junit.Test;

/** A consignment order's detail, opened from the consignment orders: pay and cancel. */
public class ConsignmentOrderDetailFragmentTest extends ServiceOrdersTest {

    @Test
    public void paymentStaysUnpaidThenTheOrderIsCancelled() {
        openOrders("tv_consignment_order");
        tapInRow(0, R.id.tv_pay);
        assertOn(ConsignmentOrderDetailFragment.class);
        assertEquals("待付款", app.text("tv_state"));
        assertEquals("杭州 - 上海", app.text("tv_place"));
        assertEquals("王师傅", app.text("tv_carName"));
        assertEquals("小红", app.text("tv_sendName"));
        assertEquals("小兰", app.text("tv_receiveName"));
        assertEquals("¥300.00", app.text("tv_customerNeedPayPrice"));
        // Clears older toasts, so only the toasts from the payment attempts are compared.
        app.takeToasts();

        app.tap("rbtn_alipay");
        app.tap("tv_pay");
        // The wait gives the Alipay attempt time to fail, so both of its toasts are present. The
        // status check then shows that the stored order stays at 0.
        app.waitSeconds(3);
        assertEquals("[正在调起支付宝支付, 支付失败]", app.takeToasts().toString());
        assertEquals(0, status("transportOrders", "ts104"));

        // Switching to WeChat fails at once with the "not installed" toast, so no wait is needed.
        app.tap("rbtn_wechat");
        app.tap("tv_pay");
        assertEquals("[没有安装微信！]", app.takeToasts().toString());

        // Cancelling goes through the title bar's right-hand menu. It sets status 6 and updates
        // tv_state on the same screen.
        app.tap("iv_mainRight");
        app.tap("取消订单");
        app.tap("确定");
        assertEquals(6, status("transportOrders", "ts104"));
        assertEquals("已取消", app.text("tv_state"));
    }

    @Test
    public void finishedConsignmentIsCommentedFromItsDetail() {
        openOrders("tv_consignment_order");
        // A view id of 0 taps the row itself, which opens the detail of row 4 (order ts102,
        // waiting for a comment).
        tapInRow(4, 0);
        assertEquals("待评价", app.text("tv_state"));
        app.tap("iv_mainRight");
        app.tap("去评价");
        // Touching at 95% of the bar gives a score of 5.0. The comment then moves ts102 to status
        // 5 and is stored against shop s4.
        app.touch("starBar", 0.95f);
        app.type("et_content", "准时到达");
        app.tap("tv_submit");
        assertEquals(5, status("transportOrders", "ts102"));
        JSONObject comment = server.store.find("shopComments", "orderId", "ts102");
        assertEquals("s4", comment.getString("shopId"));
        assertEquals(5.0, comment.getDoubleValue("score"), 0);
        // When the comment starts from the detail screen, the app returns to the detail, not to
        // the list.
        assertOn(ConsignmentOrderDetailFragment.class);
    }

    @Test
    public void refundedConsignmentIsDeletedFromItsDetail() {
        // ts103 is put into status 8 in the store before the list loads. The helper's "first
        // refunded" order is therefore ts103, and its deletion is checked afterwards.
        order("transportOrders", "ts103").put("orderStatus", 8);
        deleteFirstRefundedFromItsDetail("tv_consignment_order");
        assertNull(order("transportOrders", "ts103"));
    }
}
