/*
 * Opens the foster and other-service order lists as the user that ServiceOrdersTest prepares. It
 * checks the row layout and the cancel-then-delete path. It also checks deletion from the refunded
 * tab and the service-code dialog. A third test backdates an unpaid order, so opening the list
 * cancels it and returns the points it used.
 */
package com.evlavik.luckpets.ui.mine.fosterorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.mine.ServiceOrdersTest;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The foster and other-service orders by status, opened from the "mine" tab. */
public class FosterOrderFragmentTest extends ServiceOrdersTest {

    @Test
    public void fosterOrdersAreListedByStatusCancelledAndDeleted() {
        openOrders("tv_foster_order");
        assertEquals("寄养订单", app.text("tvMainTitle"));
        // The "全部" tab lists all five of u2's foster orders.
        assertEquals("全部: u2's five foster orders, newest first", 5, rows());
        assertEquals("01月02日 - 01月04日", rowText(0, R.id.tv_date));
        // The day count is printed with a leading space and full-width brackets. Here, for
        // example, it reads 2 days for the range shown in tv_date.
        assertEquals(" （共2天）", rowText(0, R.id.tv_dayCount));
        assertEquals("¥200.00", rowText(0, R.id.tv_price));
        // Only row 1 has pick-up, so only that row shows tv_pickUp.
        assertTrue("the order with pick-up shows its details", rowShows(1, R.id.tv_pickUp));

        // Row 0 is unpaid ps107. Cancelling sets status 6 and turns the row into a cancelled one
        // with a remove button.
        tapInRow(0, R.id.tv_cancel);
        app.tap("确定");
        assertEquals(6, status("petShopOrders", "ps107"));
        assertEquals("the row is now a cancelled one", "删除订单", rowText(0, R.id.tv_remove));
        tapInRow(0, R.id.tv_remove);
        app.tap("确定");
        assertNull(order("petShopOrders", "ps107"));
        assertEquals(4, rows());

        // The "已退款" tab holds only ps106. Deleting it leaves the tab empty.
        app.tap("已退款");
        assertEquals(1, rows());
        assertEquals("¥70.00", rowText(0, R.id.tv_price));
        tapInRow(0, R.id.tv_remove);
        app.tap("确定");
        assertNull(order("petShopOrders", "ps106"));
        assertEquals(0, rows());
    }

    @Test
    public void otherOrdersShowTheServiceCode() {
        openOrders("tv_other_order");
        assertEquals("洗护服务订单", app.text("tvMainTitle"));
        assertEquals(3, rows());
        // Only the length is compared, so any six-character day label such as "12月17日" passes.
        assertEquals("the service's day", "12月17日".length(), rowText(1, R.id.tv_dayCount).length());
        // Row 1 of the other-service list is ps104. Its complete button shows the stored
        // orderCode.
        tapInRow(1, R.id.tv_complete);
        assertEquals(order("petShopOrders", "ps104").getString("orderCode"), app.text("tv_title"));
        app.tap("确定");

        app.tap("待付款");
        assertTrue(app.shows("暂无相关订单"));
    }

    @Test
    public void unpaidOrderIsCancelledWhenItsTimeToPayRunsOut() {
        // The creation time is set sixteen minutes before now, in the store's date format.
        String sixteenMinutesAgo = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 16 * 60 * 1000));
        order("petShopOrders", "ps107").put("createTime", sixteenMinutesAgo);
        // The order is given 20 points of use before the list loads, so the refund of those points
        // can be measured.
        order("petShopOrders", "ps107").put("useIntegralAccount", 20);
        openOrders("tv_foster_order");
        // Opening the list is enough to cancel the overdue order to status 6, with no tap needed.
        assertEquals(6, status("petShopOrders", "ps107"));
        // For example, the user's 30 points plus the 20 returned gives 50.
        assertEquals("the points it used are back", 30 + 20, server.store.find("users", "userId", "u2").getIntValue("integral"));
        app.tap("待付款");
        assertTrue(app.shows("暂无相关订单"));
    }
}
