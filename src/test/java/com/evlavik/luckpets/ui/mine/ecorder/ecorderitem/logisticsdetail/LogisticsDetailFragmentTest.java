/*
 * Opens the logistics page from the mall order list as u2. For a shipped order it shows the shop
 * name and waybill number in one line, the tracking steps and the delivery address. For an order
 * that has no logistics, a placeholder takes the waybill number's place.
 */
package com.evlavik.luckpets.ui.mine.ecorder.ecorderitem.logisticsdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evlavik.luckpets.AppTest;

import org.junit.Test;

/** The logistics of a mall order, from the order list. */
public class LogisticsDetailFragmentTest extends AppTest {

    @Test
    public void shippedOrderShowsWaybillStepsAndAddress() {
        loginAs("u2");
        launchToMain();
        app.tap("rbtn_mine");
        app.tap("tv_EC_order");
        app.tap("tv_logistics");
        // The shop name and the waybill number are joined by four spaces in a single TextView.
        assertEquals("喵星人生活馆    SF1234567890", app.text("tv_orderId"));
        assertEquals("快件已到达【杭州西湖区营业点】，正在派送", app.text("tv_title"));
        assertTrue(app.shows("商家已发货，顺丰速运已揽收"));
        assertEquals("上海市 上海市 浦东新区 世纪大道100号", app.text("tv_address"));
    }

    @Test
    public void orderNotShippedHasNoLogistics() {
        // MO0001 is set to status 7 in the store before login, so the list loads it as refunding
        // and shows its own logistics entry.
        server.store.find("mallOrders", "orderId", "MO0001").put("orderStatus", 7);
        loginAs("u2");
        launchToMain();
        app.tap("rbtn_mine");
        app.tap("tv_EC_order");
        app.tap("tv_logisticsRefunding");
        // With no tracking data, the placeholder appears after the same four-space gap.
        assertEquals("萌爪宠物用品旗舰店    暂无物流信息", app.text("tv_orderId"));
    }
}
