/*
 * As u2, opens a paid foster order's detail from the mine tab and applies for a refund with a
 * preset reason and extra text. It then checks the order in server.store, the progress page, and
 * that a second application is refused.
 */
package com.evlavik.luckpets.ui.mine.applyrefund;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.evlavik.luckpets.ui.mine.ServiceOrdersTest;
import com.evlavik.luckpets.ui.mine.applyrefund.refundprogress.RefundProgressFragment;

import org.junit.Test;

/** Applying for a refund of a paid foster order, from its detail page. */
public class ApplyRefundFragmentTest extends ServiceOrdersTest {

    @Test
    public void refundMovesTheOrderToRefundingOnlyOnce() {
        openOrders("tv_foster_order");
        // Id 0 taps row 1 itself, opening the detail of order ps101.
        tapInRow(1, 0);
        // The refund entry sits in the detail's top-right menu.
        app.tap("iv_mainRight");
        app.tap("申请退款");
        assertOn(ApplyRefundFragment.class);
        assertEquals("ps101", app.text("tv_orderCode"));
        assertEquals("2026-12-15 20:12:00", app.text("tv_orderTime"));
        assertEquals("¥316.00", app.text("tv_price"));

        // The preset reason; its text and type 2 are what the server records.
        app.tap("rbtn_discount");
        app.type("et_other", "狗狗生病了");
        app.tap("tv_apply");
        app.tap("确定");
        JSONObject order = order("petShopOrders", "ps101");
        // 7 is the refunding status stored after the first application.
        assertEquals(7, order.getIntValue("orderStatus"));
        assertEquals(2, order.getIntValue("refundReasonType"));
        assertEquals("其他地方更优惠", order.getString("refundReason"));
        assertEquals("狗狗生病了", order.getString("complainContent"));
        assertOn(RefundProgressFragment.class);
        // The progress page joins the preset reason and the extra text with a full-width comma.
        assertEquals("其他地方更优惠，狗狗生病了", app.text("tv_reasonRefund"));
        // Clears the first application's toasts so only the refusal is compared below.
        app.takeToasts();

        // back on the form, a second application finds the order already refunding
        app.back();
        app.tap("tv_apply");
        app.tap("确定");
        // The toast list's toString is compared, brackets included.
        assertEquals("[当前订单状态不能申请退款]", app.takeToasts().toString());
        // A refused application stays on the form.
        assertOn(ApplyRefundFragment.class);
    }
}
