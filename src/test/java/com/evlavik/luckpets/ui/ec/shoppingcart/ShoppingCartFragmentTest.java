/*
 * Seeds u1's cart with one line from each of two shops, opens the cart from the mall tab and
 * checks its edits against the server store. It covers the plus button, a model change, the
 * selection total, checkout of one shop's line, deletion in edit mode, and the refusal of counts
 * below one. Checkout stays disabled until a line is selected.
 */
package com.evlavik.luckpets.ui.ec.shoppingcart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.evlavik.luckpets.AppTest;

import org.junit.Test;

import java.util.List;

/** The cart, opened from the mall tab, holding goods of two shops. */
public class ShoppingCartFragmentTest extends AppTest {

    /**
     * Adds the line to the store directly, so it must run before login and launch.
     */
    private void putInCart(String goodsId, String modelId, int num) {
        JSONObject line = new JSONObject();
        line.put("userId", "u1");
        line.put("goodsId", goodsId);
        line.put("modelId", modelId);
        line.put("num", num);
        server.store.list("carts").add(line);
    }

    private List<JSONObject> cart() {
        return server.store.where("carts", l -> "u1".equals(l.getString("userId")));
    }

    /**
     * In the tests below, row 0 holds the g6 line and row 1 the g3 line.
     */
    private void openCart() {
        putInCart("g6", "g6-2", 1);
        putInCart("g3", "g3-1", 2);
        loginAs("u1");
        launchToMain();
        app.tap("rbtn_ec");
        app.tap("iv_toShoppingCart");
    }

    @Test
    public void cartChangesCountAndModelRemovesAndChecksOutOneShop() {
        openCart();
        assertTrue(app.shows("喵星人生活馆"));
        assertTrue(app.shows("萌爪宠物用品旗舰店"));
        assertFalse("nothing selected: no checkout", app.find("tv_confirm").isEnabled());

        app.item("rv_shoppingCart", 0, "iv_add");
        assertEquals(2, server.store.find("carts", "modelId", "g6-2").getIntValue("num"));
        assertEquals("2", app.text("tv_count"));

        // Moving row 1 from g3-1 to the 牛肉味 model g3-2 keeps its count of 2.
        app.item("rv_shoppingCart", 1, "ll_spec");
        app.tap("牛肉味");
        app.tap("tv_confirm");
        assertEquals(2, server.store.find("carts", "modelId", "g3-2").getIntValue("num"));
        assertTrue("the cart is loaded again", app.shows("牛肉味"));

        app.item("rv_shoppingCart", 1, "cb");
        assertTrue("2 x 22.90", app.shows("¥45.8"));
        // The button label counts the selected lines.
        assertEquals("去结算(1)", app.text("tv_confirm"));
        app.tap("tv_confirm");
        assertTrue(app.screen().contains("OrderConfirmFragment"));
        assertEquals("鸡肉干 100g", app.text("tv_title"));
        app.back();

        // tv_mainRight switches to edit mode, where the same button deletes the selected row-1
        // line, leaving only g6-2.
        app.tap("tv_mainRight");
        assertEquals("删除", app.text("tv_confirm"));
        app.tap("tv_confirm");
        assertEquals(1, cart().size());
        assertEquals("g6-2", cart().get(0).getString("modelId"));
        assertFalse(app.shows("萌爪宠物用品旗舰店"));
    }

    @Test
    public void countsBelowOneAreRefusedAndDisabledCheckoutDoesNothing() {
        openCart();
        // Tapping the disabled checkout leaves the cart on screen.
        app.tap("tv_confirm");
        assertTrue(app.screen().contains("ShoppingCartFragment"));
        app.takeToasts();
        app.item("rv_shoppingCart", 0, "tv_count");
        app.type("et_count", "0");
        // A count of 0 is refused with a toast and the stored count stays 1.
        app.tap("确定");
        assertEquals("[请输入大于等于1的整数]", app.takeToasts().toString());
        assertEquals(1, server.store.find("carts", "modelId", "g6-2").getIntValue("num"));
        // With a count of 1, iv_reduce does not go lower.
        app.item("rv_shoppingCart", 0, "iv_reduce");
        assertEquals("a count of 1 is not reduced", 1, server.store.find("carts", "modelId", "g6-2").getIntValue("num"));
    }
}
