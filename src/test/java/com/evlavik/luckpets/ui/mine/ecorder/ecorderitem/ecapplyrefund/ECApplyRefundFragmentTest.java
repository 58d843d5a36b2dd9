/*
 * Applies for a refund of the first paid mall order, MO0001, as u2. An empty reason is refused
 * with a toast. A given reason is stored, the order is set to status 7, and the app returns to the
 * refreshed order list, where the order shows as "退款中".
 */
package com.evlavik.luckpets.ui.mine.ecorder.ecorderitem.ecapplyrefund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.evlavik.luckpets.AppTest;

import org.junit.Test;

/** Applying for a refund of a paid mall order, from the order list. */
public class ECApplyRefundFragmentTest extends AppTest {

    @Test
    public void refundNeedsAReasonAndMovesTheOrderToRefunding() {
        loginAs("u2");
        launchToMain();
        app.tap("rbtn_mine");
        app.tap("tv_EC_order");
        app.tap("tv_refundSend");
        // Clears earlier toasts, so only the empty-reason toast is compared.
        app.takeToasts();
        app.tap("tv_refund");
        assertEquals("[请输入退款原因]", app.takeToasts().toString());

        app.type("et_refundReason", "不想要了");
        app.tap("tv_refund");
        JSONObject order = server.store.find("mallOrders", "orderId", "MO0001");
        // Status 7 is the refunding state that the list then shows.
        assertEquals(7, order.getIntValue("orderStatus"));
        assertEquals("不想要了", order.getString("refundReason"));
        assertTrue("back on the refreshed list", app.screen().contains("ECOrderFragment"));
        assertTrue(app.shows("退款中"));
    }
}
