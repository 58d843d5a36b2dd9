/*
 * Opens the pick-up detail of two foster orders and checks both legs. On row 1, the pick-up leg is
 * planned and the return leg is not yet arranged. On row 3, the return leg has been delivered with
 * its time. The "送宠回家" tab switches between the legs, and both legs reuse the same view ids.
 */
package com.evlavik.luckpets.ui.mine.fosterorder.fosterorderitem.pickupdetail;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.mine.ServiceOrdersTest;

import org.junit.Test;

/** The pick-up and return legs of a foster order with pick-up, from the order list. */
public class PickUpDetailFragmentTest extends ServiceOrdersTest {

    /**
     * Looks the id up inside currentPage(), so a view with the same id on a page underneath is not
     * read. It throws if the id is missing or the view is not a TextView.
     */
    private String shown(int id) {
        return ((TextView) currentPage().findViewById(id)).getText().toString();
    }

    @Test
    public void bothLegsShowWhatTheShopPlanned() {
        openOrders("tv_foster_order");
        tapInRow(1, R.id.tv_pickUp);
        assertOn(PickUpDetailFragment.class);
        assertEquals("待接宠", shown(R.id.tv_sendStatus));
        assertEquals("陈师傅", shown(R.id.tv_sendName));
        assertEquals("2026-12-26 09:00:00", shown(R.id.tv_layoutTime));
        assertEquals("浙江省杭州市上城区解放路88号", shown(R.id.tv_userAddress));
        assertEquals("上门取宠时间", shown(R.id.tv_receiveTitle));

        // Switching to the return leg reuses tv_sendStatus. Its text changes from the pick-up
        // status to "未安排".
        app.tap("送宠回家");
        assertEquals("the shop has not planned the way home yet", "未安排", shown(R.id.tv_sendStatus));
        assertEquals("送宠上门时间", shown(R.id.tv_sendTitle));
        assertEquals("0571-88880001", shown(R.id.tv_shopPhone));

        // Going back returns to the list, so the next row's pick-up page opens fresh on the
        // pick-up leg and needs its own tap on "送宠回家".
        app.back();
        tapInRow(3, R.id.tv_pickUp);
        app.tap("送宠回家");
        assertEquals("已送达", shown(R.id.tv_sendStatus));
        assertEquals("2026-12-08 17:35:00", shown(R.id.tv_sendTime));
    }
}
