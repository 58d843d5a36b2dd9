/*
 * Opens u2's unpaid order from the mine tab's order list and tries both payment choices. Alipay
 * shows a launch toast and, after three seconds, a failure toast; the stored status stays 1 and
 * the pay button remains. WeChat is refused because the app is not installed.
 */
package com.evlavik.luckpets.ui.ec.orderdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evlavik.luckpets.AppTest;

import org.junit.Test;

/** Paying a mall order from its detail page, reached from the unpaid order in the order list. */
public class OrderDetailFragmentTest extends AppTest {

    @Test
    public void alipayStaysUnpaidAfterPollingAndWeChatIsMissing() {
        loginAs("u2");
        launchToMain();
        app.tap("rbtn_mine");
        app.tap("tv_EC_order");
        app.tap("tv_pay");
        assertEquals("订单编号：MO0004", app.text("tv_orderId"));
        assertEquals("¥59.80", app.text("tv_customerNeedPayPrice"));
        assertTrue("the pay window", app.shows("rb_alipay"));
        // Drops earlier toasts so the list below holds only those of the Alipay attempt.
        app.takeToasts();

        app.tap("tv_confirm");
        // The failure toast is only expected after this wait.
        app.waitSeconds(3);
        assertEquals("[正在调起支付宝支付, 支付失败]", app.takeToasts().toString());
        assertEquals(1, server.store.find("mallOrders", "orderId", "MO0004").getIntValue("orderStatus"));
        assertTrue("still to be paid", app.shows("立即支付"));

        app.tap("tv_pay");
        app.tap("rb_wechat");
        app.tap("tv_confirm");
        assertEquals("[没有安装微信！]", app.takeToasts().toString());
    }
}
