/*
 * Covers booking a grooming service with optional pick-up. The spec choice sets the service price,
 * a service date is required, and choosing a pick-up address adds a distance-based fee. An address
 * outside the pick-up range switches pick-up off again. Both tests start from openGroomingBooking,
 * which leaves the booking form open for user u1.
 */
package com.evlavik.luckpets.ui.service.otherservice.otherdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.evlavik.luckpets.ui.mine.fosterorder.fosterorderitem.petshoporderdetail.PetShopOrderDetailFragment;
import com.evlavik.luckpets.ui.service.ShopsTest;

import org.junit.Test;

import java.util.Arrays;

/** Booking another service (washing, grooming) with pick-up. */
public class OtherDetailFragmentTest extends ShopsTest {

    /** Home → 萌宠美容会所 → 精致美容套餐 for a large long-haired pet → the booking form. */
    private void openGroomingBooking() {
        loginAs("u1");
        openHomeShop(1);
        bookService(0);
        app.tap("tv_buyNow");
        // Size and hair length are both picked before tv_confirm; together, 大型 and 长毛 give the 258
        // service price checked below.
        app.tap("大型");
        app.tap("长毛");
        app.tap("tv_confirm");
    }

    @Test
    public void bookGroomingWithPickUpCreatesTheOrder() {
        openGroomingBooking();
        assertEquals("¥258.0", app.text("tv_servicePrice"));
        app.tap("tv_date");
        app.item("rv_days", 2);
        app.tap("tv_confirm");
        // Only the label prefix is checked, because the picked date depends on the day the test
        // runs.
        assertTrue(app.text("tv_date").startsWith("服务日期："));

        app.tap("cb_pickUp");
        app.tap("tv_pickUpUserAddress");
        // Address row 2 lies within the pick-up range, unlike address row 1 in the other test.
        app.item("rv", 2);
        assertEquals("浙江省杭州市余杭区文一西路1号", app.text("tv_pickUpUserAddress"));
        // At 20.1 km the fee is 46.00, so the total becomes 258 + 46 = 304.
        assertEquals("预计20.1公里，计算价格约(规则详见说明)", app.text("tv_pickUpDescrption"));
        assertEquals("¥46.00", app.text("tv_pickUpPrice"));
        assertEquals("¥304.0", app.text("tv_totalPrice"));
        app.type("et_remarks", "怕吹风机");
        app.tap("cb_agree");
        app.tap("tv_submit");

        assertTrue(top() instanceof PetShopOrderDetailFragment);
        JSONObject order = lastOrder("petShopOrders");
        // The test expects this orderType for the grooming order, and shopPrice, deliveryPrice and
        // needPayPrice repeat 258 + 46 = 304 as two-decimal strings.
        assertEquals(10000000, order.getIntValue("orderType"));
        assertEquals("258.00", order.getString("shopPrice"));
        assertEquals("46.00", order.getString("deliveryPrice"));
        assertEquals("304.00", order.getString("needPayPrice"));
        assertEquals("浙江省杭州市余杭区文一西路1号", order.getString("customerAddress"));
        assertEquals("怕吹风机", order.getString("orderRemark"));
        assertEquals("¥304.00", app.text("tv_customerNeedPayPrice"));
    }

    @Test
    public void noDateNoBookingAndNoPickUpBeyondTheRange() {
        openGroomingBooking();
        app.tap("cb_agree");
        app.tap("tv_submit");
        // The agreement is ticked, so the missing date is the only reason for the refusal.
        assertEquals(Arrays.asList("请选择服务日期"), app.takeToasts());

        app.tap("cb_pickUp");
        app.tap("tv_pickUpUserAddress");
        app.item("rv", 1);
        // Address row 1 is beyond the 30 km limit named in the toast, so pick-up is undone: its
        // section hides, the box unticks and the total stays at the plain 258.
        assertEquals(Arrays.asList("超出送取范围（30公里内）"), app.takeToasts());
        assertFalse(app.shows("ll_pickUp"));
        assertFalse(((android.widget.CheckBox) app.find("cb_pickUp")).isChecked());
        assertEquals("¥258.0", app.text("tv_totalPrice"));
        // Neither refused path stored an order for u1.
        assertTrue(server.store.where("petShopOrders", o -> "u1".equals(o.getString("userId"))).isEmpty());
    }
}
