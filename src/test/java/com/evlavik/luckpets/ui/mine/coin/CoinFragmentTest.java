/*
 * Checks the points page as u1. It shows the balance and invitees from server.store, and reopening
 * it after integralState is set to 0 shows the frozen notice. When the sessions are cleared under
 * a logged-in app, opening it lands on LoginFragment with the login flag dropped, and back returns
 * to the logged-out main page.
 */
package com.evlavik.luckpets.ui.mine.coin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.evlavik.luckpets.manager.LuckPetsUserManager;
import com.evlavik.luckpets.ui.main.MainFragment;
import com.evlavik.luckpets.ui.mine.MineTest;
import com.evlavik.luckpets.ui.mine.login.LoginFragment;

import org.junit.Test;

/** The points balance with the registered and unregistered invitees; the session they need. */
public class CoinFragmentTest extends MineTest {

    @Test
    public void pointsAndInviteesFromTheServer() {
        loginAs("u1");
        openMineTab();
        app.tap("tv_coin");
        assertOn(CoinFragment.class);
        // 120 is u1's seeded balance.
        assertEquals("120", app.text("tv_coin"));
        assertFalse(app.shows("tv_frozen"));
        // One registered invitee, shown with its phone and a +20 entry.
        assertEquals(1, records("rv_registed"));
        assertTrue(app.shows("13800000002"));
        assertTrue(app.shows("+20"));
        assertEquals(2, records("rv_unRegisted"));
        assertTrue(app.shows("13800000003"));
        assertTrue(app.shows("13800000004"));

        // The store record is changed in place; the page reads it only when opened, hence the back
        // and tap.
        server.store.find("users", "userId", "u1").put("integralState", 0);
        app.back();
        app.tap("tv_coin");
        assertTrue("frozen points", app.shows("tv_frozen"));
    }

    /** The records the list shows. */
    private int records(String list) {
        // Counts the adapter's records, not the laid-out rows.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) app.find(list)).getAdapter()).getData().size();
    }

    @Test
    public void pointsAfterTheSessionEndedLeadToTheLoginPage() {
        loginAs("u1");
        openMineTab();
        // Clearing every session leaves the app holding a token the server no longer knows, while
        // it still counts as logged in.
        server.store.list("sessions").clear();
        app.tap("tv_coin");
        assertOn(LoginFragment.class);
        // The rejected request also ends the local login.
        assertFalse(LuckPetsUserManager.isLogin);
        app.back();
        assertOn(MainFragment.class);
        // Back from login finds the mine tab already redrawn as logged out.
        assertTrue(app.shows("点击头像登录/注册"));
    }
}
