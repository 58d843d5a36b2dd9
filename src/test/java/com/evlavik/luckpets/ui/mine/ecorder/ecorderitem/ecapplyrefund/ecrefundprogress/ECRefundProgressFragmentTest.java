/*
 * Asks for a return refund of shipped order MO0002 as u2. This sets status 13 and adds a "发起退货退款"
 * entry to the row. That entry opens the refund progress page, which shows the amount and the
 * reason entered here.
 */
package com.evlavik.luckpets.ui.mine.ecorder.ecorderitem.ecapplyrefund.ecrefundprogress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evlavik.luckpets.AppTest;

import org.junit.Test;

/** The refund progress of a shipped order whose return was asked for, from the order list. */
public class ECRefundProgressFragmentTest extends AppTest {

    @Test
    public void returnOfAShippedOrderShowsItsProgress() {
        loginAs("u2");
        launchToMain();
        app.tap("rbtn_mine");
        app.tap("tv_EC_order");
        // tv_refundReceive is the refund entry of the shipped order. It uses the same reason field
        // and submit button as the refund of an unshipped order.
        app.tap("tv_refundReceive");
        app.type("et_refundReason", "包装破损");
        app.tap("tv_refund");
        assertEquals(13, server.store.find("mallOrders", "orderId", "MO0002").getIntValue("orderStatus"));
        assertTrue(app.shows("发起退货退款"));

        app.tap("tv_launch_refund");
        assertEquals("退款进度", app.text("tvMainTitle"));
        assertEquals("¥ 114.00", app.text("tv_price"));
        // The reason typed above is placed inside the progress title, so the title depends on the
        // text entered in this test.
        assertEquals("买家申请退货退款，原因：包装破损，等待商家处理", app.text("tv_title"));
    }
}
