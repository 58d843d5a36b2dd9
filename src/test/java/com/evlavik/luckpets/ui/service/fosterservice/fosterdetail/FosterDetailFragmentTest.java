/*
 * Checks foster booking from a home-page shop. The booking form refuses each submit with a toast
 * until the date range is set and the agreement is ticked, and the tests check the price derived
 * from the number of days and the points deduction along the way. The second test books a dog
 * foster for a user whose default pet is a cat: the submit is refused until a pet is picked from
 * the form's list, and that pick also changes the user's own pet on the server. Each order is read
 * back as the last entry of the server's petShopOrders collection.
 */
package com.evlavik.luckpets.ui.service.fosterservice.fosterdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.mine.fosterorder.fosterorderitem.petshoporderdetail.PetShopOrderDetailFragment;
import com.evlavik.luckpets.ui.service.ShopsTest;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;

/** Booking a foster service. */
public class FosterDetailFragmentTest extends ShopsTest {

    /**
     * Formats today plus the given number of days as yyyy-MM-dd, the form the server stores
     * startTime and endTime in. This makes the expected dates follow the clock instead of being
     * fixed values.
     */
    private static String daysFromToday(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /** The calendar's range: from the day `from` days ahead to the day `to` days ahead. */
    private void pickDates(int from, int to) {
        app.tap("ll_startDate");
        app.item("rv_days", from);
        app.item("rv_days", to);
        app.tap("tv_confirm");
    }

    @Test
    public void bookFosterCreatesTheOrderAndOpensIt() {
        loginAs("u1");
        openHomeShop(0);
        bookService(0);
        app.tap("tv_buyNow");
        assertEquals("猫咪标准寄养", app.text("tv_fosterName"));
        app.tap("tv_submit");
        // With no dates picked, the submit stops at the start date and shows only that one toast.
        assertEquals(Arrays.asList("请选择开始日期"), app.takeToasts());

        pickDates(1, 4);
        // Days 1 to 4 count as 4 − 1 = 3 days, and at 50 a day the price is 3 × 50 = 150.
        assertEquals("3天", app.text("tv_fosterTime"));
        assertEquals("¥150.0", app.text("tv_fosterPrice"));
        // 120 points are worth 12.00, so ticking the box gives 150 − 12 = 138.
        assertEquals("可用120尾抵扣12.00元", app.text("tv_integralDescription"));
        app.tap("cb_integral");
        assertEquals("¥138.0", app.text("tv_totalPrice"));
        app.tap("tv_submit");
        // Dates and points are set but the agreement box is not, so the submit is refused again.
        assertEquals(Arrays.asList("请勾选《宠物服务协议》"), app.takeToasts());
        app.tap("cb_agree");
        app.tap("tv_submit");

        assertTrue(top() instanceof PetShopOrderDetailFragment);
        assertEquals("待付款", app.text("tv_state"));
        assertEquals("¥138.00", app.text("tv_customerNeedPayPrice"));
        JSONObject order = lastOrder("petShopOrders");
        assertEquals(order.getString("orderId"), app.text("tv_orderCode"));
        assertEquals(0, order.getIntValue("orderStatus"));
        // counts holds the 3 booked days, and startTime and endTime hold the picked range as dates
        // only.
        assertEquals(3, order.getIntValue("counts"));
        assertEquals(daysFromToday(1), order.getString("startTime"));
        assertEquals(daysFromToday(4), order.getString("endTime"));
        assertEquals("150.00", order.getString("orderPrice"));
        assertEquals("138.00", order.getString("needPayPrice"));
        assertEquals("p1", order.getString("petId"));
        // All 120 points went into the deduction, which leaves the user with 0.
        assertEquals(0, server.store.find("users", "userId", "u1").getIntValue("integral"));
    }

    @Test
    public void bookingNeedsAChosenPet() {
        loginAs("u1");
        openHomeShop(0);
        // the dog foster, a medium dog; the user's default pet is a cat
        bookService(1);
        app.tap("tv_buyNow");
        app.tap("中型犬");
        app.tap("tv_confirm");
        assertEquals("中型犬", rowText("rv_specs", 0, R.id.tv_specsValue));
        pickDates(1, 3);
        app.tap("cb_agree");
        app.tap("tv_submit");
        assertEquals(Arrays.asList("请先选择宠物"), app.takeToasts());
        // The refused submit must not have stored any order for u1.
        assertTrue(server.store.where("petShopOrders", o -> "u1".equals(o.getString("userId"))).isEmpty());

        assertEquals("旺财", rowText("rv_pets", 0, R.id.tv_name));
        tapInRow("rv_pets", 0, R.id.rl_image);
        // Picking the pet on the form also changes the user's petId on the server to p2, not only
        // the pet on the order.
        assertEquals("p2", server.store.find("users", "userId", "u1").getString("petId"));
        app.tap("tv_submit");
        JSONObject order = lastOrder("petShopOrders");
        assertEquals("p2", order.getString("petId"));
        // The order names goods entry e2, the entry reached through the 中型犬 spec choice above.
        assertEquals("e2", order.getJSONObject("goodsEntry").getString("entryId"));
        assertEquals("100.00", order.getString("shopPrice"));
        // shopPrice is per day: days 1 to 3 make 3 − 1 = 2 days, and 2 × 100 = 200.
        assertEquals("200.00", order.getString("needPayPrice"));
    }
}
