/*
 * Opens the consignment order list as the user that ServiceOrdersTest prepares. It checks the row
 * fields and the cancel-then-delete path. It also checks the dialog that shows the order code and
 * the filtering by status tab. Each row action is confirmed through the same "确定" dialog.
 */
package com.evlavik.luckpets.ui.mine.consignmentorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.mine.ServiceOrdersTest;

import org.junit.Test;

/** The consignment orders by status, opened from the "mine" tab. */
public class ConsignmentOrderFragmentTest extends ServiceOrdersTest {

    @Test
    public void consignmentOrdersAreListedCancelledDeletedAndShowTheCode() {
        openOrders("tv_consignment_order");
        assertEquals("托运订单", app.text("tvMainTitle"));
        assertEquals(5, rows());
        assertEquals("宠运通托运", rowText(0, R.id.tv_consignmentName));
        assertEquals("2027-01-05 09:00:00", rowText(0, R.id.tv_date));
        assertEquals("¥300.00", rowText(0, R.id.tv_price));

        // Row 0 is unpaid order ts104. Cancelling it sets status 6 and keeps it in the list, and
        // only a cancelled row offers a remove button. Removing it deletes the stored order and
        // drops the list from 5 rows to 4.
        tapInRow(0, R.id.tv_cancel);
        app.tap("确定");
        assertEquals(6, status("transportOrders", "ts104"));
        tapInRow(0, R.id.tv_remove);
        app.tap("确定");
        assertNull(order("transportOrders", "ts104"));
        assertEquals(4, rows());

        // After the delete, row 2 holds ts105. Its complete button shows the order's stored
        // orderCode in a dialog.
        tapInRow(2, R.id.tv_complete);
        assertEquals(order("transportOrders", "ts105").getString("orderCode"), app.text("tv_title"));
        app.tap("确定");

        // The "待接单" tab narrows the list to a single order, and that order offers a refund.
        app.tap("待接单");
        assertEquals(1, rows());
        assertEquals("申请退款", rowText(0, R.id.tv_refund));
    }
}
