/*
 * Tests the calendar picker opened from two booking forms in shops reached through the ShopsTest
 * helpers. The foster booking's end date picks a range, and the other service's date field picks a
 * single day. Expected texts are built from today by day(), so the checks hold on any run date.
 * Confirming without a full selection shows a toast and leaves the picker open.
 */
package com.evlavik.luckpets.ui.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evlavik.luckpets.ui.service.ShopsTest;
import com.evlavik.luckpets.ui.service.fosterservice.fosterdetail.FosterDetailFragment;
import com.evlavik.luckpets.ui.service.otherservice.otherdetail.OtherDetailFragment;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;

/** The calendar, picking one date or a range, from the booking forms. */
public class CalendarFragmentTest extends ShopsTest {

    /**
     * Formats today plus fromToday days; Calendar.add carries across month and year ends. The
     * booking form shows "yyyy-M-d" without zero padding, while tv_selected uses "yyyy-MM-dd".
     */
    private static String day(int fromToday, String pattern) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, fromToday);
        return new SimpleDateFormat(pattern).format(c.getTime());
    }

    @Test
    public void rangeNeedsBothEndsAndRestartsOnAnEarlierDay() {
        loginAs("u1");
        openHomeShop(0);
        bookService(0);
        app.tap("tv_buyNow");
        app.tap("ll_endDate");
        assertTrue(top() instanceof CalendarFragment);
        // Rows count days from today, as the checks with day(2) and day(7) show.
        app.item("rv_days", 5);
        app.tap("tv_confirm");
        // With only one end picked, confirm shows this toast and stays in the calendar.
        assertEquals(Arrays.asList("请选择开始和结束日期"), app.takeToasts());
        // a day before the start begins the range anew
        app.item("rv_days", 2);
        // After the restart, only the start is filled and the end after "至" is empty.
        assertEquals(day(2, "yyyy-MM-dd") + " 至 ", app.text("tv_selected"));
        app.item("rv_days", 7);
        assertEquals(day(2, "yyyy-MM-dd") + " 至 " + day(7, "yyyy-MM-dd"), app.text("tv_selected"));
        app.tap("tv_confirm");

        assertTrue(top() instanceof FosterDetailFragment);
        assertEquals(day(2, "yyyy-M-d"), app.text("tv_startDate"));
        assertEquals(day(7, "yyyy-M-d"), app.text("tv_endDate"));
        // Day 7 minus day 2 gives 5.
        assertEquals("5", app.text("tv_time"));
    }

    @Test
    public void singleDateGoesBackToTheBooking() {
        loginAs("u1");
        openHomeShop(1);
        bookService(1);
        app.tap("tv_buyNow");
        assertTrue(top() instanceof OtherDetailFragment);
        app.tap("tv_date");
        app.tap("tv_confirm");
        assertEquals(Arrays.asList("请选择日期"), app.takeToasts());
        // In single mode, picking row 3 after row 0 leaves only row 3 selected.
        app.item("rv_days", 0);
        app.item("rv_days", 3);
        app.tap("tv_confirm");
        assertEquals("服务日期：" + day(3, "yyyy-M-d"), app.text("tv_date"));
    }
}
