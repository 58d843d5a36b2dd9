/*
 * As u2, opens the refund progress of the third consignment order through its row's progress view.
 * It checks the refund amount, account, order code, time and reason, and that the step list holds
 * three entries with the merchant still to act.
 */
package com.evlavik.luckpets.ui.mine.applyrefund.refundprogress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.mine.ServiceOrdersTest;

import org.junit.Test;

/** The progress of a consignment order's refund, from the consignment orders. */
public class RefundProgressFragmentTest extends ServiceOrdersTest {

    @Test
    public void progressShowsTheStepsReachedSoFar() {
        openOrders("tv_consignment_order");
        // Taps the progress view inside row 2 rather than the row itself, which id 0 would tap.
        tapInRow(2, R.id.tv_progress);
        assertOn(RefundProgressFragment.class);
        assertEquals("¥ 960.00", app.text("tv_price"));
        assertEquals("支付宝", app.text("tv_account"));
        assertEquals("ts103", app.text("tv_orderCodeRefund"));
        assertEquals("2026-12-15 08:10:00", app.text("tv_orderTimeRefund"));
        assertEquals("预约不上，时间不合适", app.text("tv_reasonRefund"));
        // Three steps are listed even though the refund has not been paid.
        assertEquals(3, rowsOf("rv"));
        assertTrue(app.shows("等待商家处理"));
        // The refund-returned text must not appear yet.
        assertFalse("no refund yet", app.shows("¥960.00已退回支付宝"));
    }

    /**
     * Uses getItemCount, so it works for any adapter, unlike the data-size helpers elsewhere.
     */
    private int rowsOf(String list) {
        return ((androidx.recyclerview.widget.RecyclerView) app.find(list)).getAdapter().getItemCount();
    }
}
