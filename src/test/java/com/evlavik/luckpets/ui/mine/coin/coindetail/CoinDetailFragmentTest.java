/*
 * As u1, opens the points detail from the points page. It checks the newest record's name, time
 * and signed amount, that a deduction shows with a minus, and that four records are loaded.
 */
package com.evlavik.luckpets.ui.mine.coin.coindetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evlavik.luckpets.ui.mine.MineTest;

import org.junit.Test;

/** The points detail, newest first, gains with "+" and deductions with "-". */
public class CoinDetailFragmentTest extends MineTest {

    @Test
    public void pointsDetailFromTheServer() {
        loginAs("u1");
        openMineTab();
        app.tap("tv_coin");
        app.tap("ll_coin");
        assertOn(CoinDetailFragment.class);
        // Lookups by id return the first row, which is the newest record.
        assertEquals("商城购物奖励", app.text("tv_name"));
        assertEquals("2024-05-05 20:15:00", app.text("tv_time"));
        assertEquals("+60", app.text("tv_core"));
        assertTrue(app.shows("寄养订单抵扣"));
        assertTrue("a deduction", app.shows("-10"));
        assertTrue(app.shows("注册赠送积分"));
        // Read from the fragment's adapter, so all four records count, laid out or not.
        assertEquals(4, ((CoinDetailFragment) topPage()).adapter.getData().size());
    }
}
