/*
 * Opens the first hot goods of the mall as u1 and follows the detail page through its actions. The
 * shop chat opens with the shop's id and name, add-to-cart stores one 2kg line, and buy-now with
 * 5kg and one plus tap goes on to order confirmation.
 */
package com.evlavik.luckpets.ui.ec.goodslist.goodsdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evlavik.luckpets.AppTest;

import org.junit.Test;

/** The goods detail, opened from a mall goods page. */
public class GoodsDetailFragmentTest extends AppTest {

    @Test
    public void goodsDetailAddsToTheCartBuysNowAndChatsWithTheShop() {
        loginAs("u1");
        launchToMain();
        app.tap("rbtn_ec");
        app.item("rv", 0);
        assertEquals("金装成犬粮 鸡肉味", app.text("tv_title"));
        assertEquals("89.0", app.text("tv_price"));
        assertEquals("精选鸡肉，成犬全价粮", app.text("tv_description"));
        assertEquals("已售1520", app.text("tv_sales"));

        app.tap("tv_toConnectService");
        assertEquals("b11 萌爪宠物用品旗舰店", openChat());

        app.tap("tv_addShoppingCart");
        app.tap("2kg");
        app.tap("tv_confirm");
        // A first add-to-cart stores a count of 1.
        assertEquals(1, server.store.find("carts", "modelId", "g1-1").getIntValue("num"));

        app.tap("tv_buyNow");
        app.tap("5kg");
        app.tap("tv_plus");
        app.tap("tv_confirm");
        assertTrue(app.screen().contains("OrderConfirmFragment"));
        assertEquals("5kg x2", app.text("tv_spec") + " " + app.text("tv_count"));
        // The total is unit price times count: two of the 5kg model at 199.0 each give 398.0.
        assertEquals("¥398.0", app.text("tv_goodsTotalPrice"));
    }
}
