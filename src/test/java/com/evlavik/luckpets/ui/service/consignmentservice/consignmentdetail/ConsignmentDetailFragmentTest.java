/*
 * Runs one consignment booking end to end: the first shop in the consignment list, its first
 * transport, the booking form, and then the created order both on screen and in the server's
 * store. The form is first checked for values carried over from the transport and the logged-in
 * user. A submit without the receiver's address must then be refused before the full submit
 * succeeds.
 */
package com.evlavik.luckpets.ui.service.consignmentservice.consignmentdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.mine.consignmentorder.consignmentorderitem.Consignmentorderdetail.ConsignmentOrderDetailFragment;
import com.evlavik.luckpets.ui.service.ShopsTest;

import org.junit.Test;

import java.util.Arrays;

/** Booking a consignment. */
public class ConsignmentDetailFragmentTest extends ShopsTest {

    @Test
    public void bookConsignmentCreatesTheOrder() {
        loginAs("u1");
        launchToMain();
        app.tap("iv_consignment");
        app.item("rv", 0);
        bookService(0);
        assertEquals("杭州-上海 专车托运", app.text("tv_consignmentServiceName"));
        assertEquals("出发日期：2027-01-05 09:00:00", app.text("tv_date"));
        assertEquals("王师傅", app.text("tv_chargeName"));
        assertEquals("¥300.0", app.text("tv_totalPrice"));
        assertEquals("小明", app.text("et_sendName"));

        // the cat is the default pet; the dog is chosen instead
        tapInRow("rv_pets", 1, R.id.rl_image);
        app.type("et_sendAddress", "杭州市西湖区文三路200号");
        app.type("et_receiveName", "小李");
        app.type("et_receivePhone", "13900001111");
        app.tap("cb_agree");
        app.tap("tv_submit");
        // Receiver name and phone are typed but the address is still blank, so the submit is
        // refused with a toast.
        assertTrue(app.takeToasts().contains("请填写收宠人信息"));
        app.type("et_receiveAddress", "上海市浦东新区世纪大道100号");
        app.tap("cb_integral");
        // Ticking the points box takes 12 off the 300 transport price: 300 − 12 = 288, the same
        // figure as the order's needPayPrice below.
        assertEquals("¥288.0", app.text("tv_totalPrice"));
        app.tap("tv_submit");

        assertTrue(top() instanceof ConsignmentOrderDetailFragment);
        assertEquals("¥288.00", app.text("tv_customerNeedPayPrice"));
        assertEquals("小李", app.text("tv_receiveName"));
        JSONObject order = lastOrder("transportOrders");
        assertEquals(0, order.getIntValue("orderStatus"));
        assertEquals("tr1", order.getString("transportId"));
        // p2 shows that the pet row tap above replaced the default pet on the stored order.
        assertEquals("p2", order.getString("petId"));
        assertEquals("300.00", order.getString("orderPrice"));
        assertEquals("288.00", order.getString("needPayPrice"));
        // The order carries two persons, and the second one, with personType 1, holds the receiver
        // address typed in after the refused submit.
        assertEquals(Arrays.asList(2, 1), Arrays.asList(order.getJSONArray("persons").getJSONObject(0).getIntValue("personType"),
                order.getJSONArray("persons").getJSONObject(1).getIntValue("personType")));
        assertEquals("上海市浦东新区世纪大道100号", order.getJSONArray("persons").getJSONObject(1).getString("address"));
    }
}
