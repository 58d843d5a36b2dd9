/*
 * Puts lines into u1's cart directly in the server store before login, then checks out from the
 * cart with all lines selected. The first test picks the second address, spends u1's 120 points
 * for 12.00 off a 179.0 order and adds a remark. It then checks the stored order, the spent
 * points, the emptied cart and the detail page. The second test removes the default address so
 * paying first asks for one; goods from two shops are then refused, leaving no order and both cart
 * lines.
 */
package com.evlavik.luckpets.ui.ec.orderconfirm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.evlavik.luckpets.AppTest;

import org.junit.Test;

import java.util.List;

/** Confirming a mall order, reached from the cart. */
public class OrderConfirmFragmentTest extends AppTest {

    /**
     * Adds the line to the store's carts list itself, so it must run before the app loads the
     * cart; num is the line's count.
     */
    private void putInCart(String goodsId, String modelId, int num) {
        JSONObject line = new JSONObject();
        line.put("userId", "u1");
        line.put("goodsId", goodsId);
        line.put("modelId", modelId);
        line.put("num", num);
        server.store.list("carts").add(line);
    }

    /**
     * Every mallOrders entry of u1; the first test reads the new order at index 0.
     */
    private List<JSONObject> orders() {
        return server.store.where("mallOrders", o -> "u1".equals(o.getString("userId")));
    }

    @Test
    public void orderWithPickedAddressAndPointsIsMade() {
        putInCart("g6", "g6-2", 1);
        loginAs("u1");
        launchToMain();
        app.tap("rbtn_ec");
        app.tap("iv_toShoppingCart");
        app.tap("cb_all");
        app.tap("tv_confirm");
        assertEquals("the default address", "浙江省 杭州市 西湖区 文三路100号1幢", app.text("tv_address"));
        // 120 points give 12.00 off, ten points per yuan; ticking cb_integral below turns 179.0
        // into 167.0.
        assertEquals("可用120尾抵扣12.00元", app.text("tv_integralDescription"));

        app.tap("rl_address");
        app.item("rv", 1);
        assertEquals("上海市 上海市 浦东新区 世纪大道8号", app.text("tv_address"));
        app.tap("cb_integral");
        assertTrue("the price less the points", app.shows("¥167.0"));
        assertEquals("¥179.0", app.text("tv_originalPrice"));
        app.type("et_remarks", "请尽快发货");
        app.tap("tv_pay");

        assertTrue(app.screen().contains("OrderDetailFragment"));
        JSONObject order = orders().get(0);
        // The stored order keeps both prices with two decimals, before and after the points.
        assertEquals("179.00", order.getString("orderNeedPayPrice"));
        assertEquals("167.00", order.getString("customerNeedPayPrice"));
        assertEquals(120, order.getIntValue("useIntegralAccount"));
        assertEquals("请尽快发货", order.getString("orderRemark"));
        assertEquals("上海市 上海市 浦东新区 世纪大道8号", order.getJSONArray("persons").getJSONObject(0).getString("address"));
        // All 120 points are spent, leaving 0.
        assertEquals("the points are spent", 0, server.store.find("users", "userId", "u1").getIntValue("integral"));
        assertTrue("the ordered goods leave the cart", server.store.where("carts", l -> "u1".equals(l.getString("userId"))).isEmpty());
        assertEquals("¥167.00", app.text("tv_customerNeedPayPrice"));
    }

    @Test
    public void noAddressStopsTheOrderAndTwoShopsAreRefused() {
        putInCart("g6", "g6-2", 1);
        putInCart("g3", "g3-1", 2);
        // With no default address, the confirm page opens with no address chosen.
        server.store.find("addresses", "id", 1).put("defaultAddress", false);
        loginAs("u1");
        launchToMain();
        app.tap("rbtn_ec");
        app.tap("iv_toShoppingCart");
        app.tap("cb_all");
        app.tap("tv_confirm");
        // Drops the toasts from opening the page, so the next check sees only the pay refusal.
        app.takeToasts();
        app.tap("tv_pay");
        assertEquals("[请选择地址]", app.takeToasts().toString());

        app.tap("rl_address");
        app.item("rv", 0);
        app.tap("tv_pay");
        // The g6 and g3 lines belong to different shops, so paying is refused and nothing is
        // written.
        assertEquals("[不同店铺的商品请分开结算]", app.takeToasts().toString());
        assertTrue(app.screen().contains("OrderConfirmFragment"));
        assertTrue(orders().isEmpty());
        assertEquals(2, server.store.where("carts", l -> "u1".equals(l.getString("userId"))).size());
    }
}
