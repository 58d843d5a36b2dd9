/*
 * Logs in as u2 and works through the mall order list. It cancels and deletes the unpaid order,
 * then confirms receipt of a shipped one. That receipt moves the order on and adds its points to
 * the user. Each action is checked in the stored mall orders and on screen.
 */
package com.evlavik.luckpets.ui.mine.ecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evlavik.luckpets.AppTest;

import org.junit.Test;

/** The mall orders by status, opened from the Mine tab, for a user whose shops moved orders on. */
public class ECOrderFragmentTest extends AppTest {

    /**
     * Reads orderStatus of the mall order with this id. It would throw for a deleted order, so
     * deletions are checked with find directly instead.
     */
    private int status(String orderId) {
        return server.store.find("mallOrders", "orderId", orderId).getIntValue("orderStatus");
    }

    @Test
    public void ordersAreCancelledDeletedAndReceived() {
        loginAs("u2");
        launchToMain();
        app.tap("rbtn_mine");
        app.tap("tv_EC_order");
        assertEquals("the unpaid order comes first", "待付款", app.text("tv_state"));

        // MO0004 is the unpaid order at the top. Cancelling it sets status 2, and the row then
        // reads "已取消".
        app.tap("tv_cancel");
        app.tap("确定");
        assertEquals(2, status("MO0004"));
        assertEquals("已取消", app.text("tv_state"));

        // Once MO0004 is removed, the top row is the next order, which is waiting to ship.
        app.tap("tv_remove");
        app.tap("确定");
        assertNull(server.store.find("mallOrders", "orderId", "MO0004"));
        assertEquals("待发货", app.text("tv_state"));

        // Confirming receipt of MO0002 sets status 5 and adds its points. For example, the user's
        // 30 points plus 114 gives 144. The receipt button then disappears.
        app.tap("tv_receipt");
        assertEquals(5, status("MO0002"));
        assertEquals("the order's points are given", 30 + 114, server.store.find("users", "userId", "u2").getIntValue("integral"));
        assertFalse(app.shows("tv_receipt"));

        app.tap("待收货");
        assertTrue(app.shows("暂无相关订单"));
    }
}
