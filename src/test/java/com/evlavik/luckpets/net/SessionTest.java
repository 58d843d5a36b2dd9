/*
 * Tests how the app reacts when the stub server's latest session record changes under it.
 * Backdating expiresAt is expected to log the user out, clear the saved user_data and put
 * LoginFragment over the main screen. Backdating refreshAt is expected to keep the user logged in
 * with a new token that matches the server's and is saved in user_data. Both tests log in as u1,
 * reach the main screen, edit the session, then send a request by opening My Appointments.
 */
package com.evlavik.luckpets.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.evlavik.luckpets.AppTest;
import com.evlavik.luckpets.manager.LuckPetsUserManager;
import com.evlavik.luckpets.ui.medicalcare.myappointment.MyAppointmentFragment;
import com.evlavik.luckpets.ui.mine.login.LoginFragment;
import com.evlavik.luckpets.utils.SPUtil;

import org.junit.Test;

/** The session as the network layer keeps it: expiry logs out, a refreshed token is kept. */
public class SessionTest extends AppTest {

    /**
     * Takes the last entry of "sessions", the one from the latest login, which the tests edit with
     * put before the next request.
     */
    private JSONObject session() {
        return server.store.list("sessions").getJSONObject(server.store.list("sessions").size() - 1);
    }

    /**
     * The medical tab first, then its appointment entry; opening that list sends the request that
     * meets the edited session.
     */
    private void openMyAppointments() {
        app.tap("iv_medical");
        app.tap("iv_registeredAppointment");
    }

    @Test
    public void expiredSessionLogsOutAndOpensLogin() {
        loginAs("u1");
        launchToMain();
        // One second in the past makes the session already expired for the next request.
        session().put("expiresAt", System.currentTimeMillis() - 1000);
        openMyAppointments();
        settleUntil(() -> app.screen().contains(LoginFragment.class.getSimpleName()));
        assertTrue(app.screen().contains(LoginFragment.class.getSimpleName()));
        assertFalse(LuckPetsUserManager.isLogin);
        assertNull(SPUtil.getString("user_data", null));
        // Going back from login must reveal the main screen's tab, so login was opened on top of
        // it.
        app.back();
        assertTrue("login was started over the main screen", app.shows("rbtn_home"));
    }

    @Test
    public void refreshedTokenFromTheServerIsKept() {
        loginAs("u1");
        launchToMain();
        String oldToken = LuckPetsUserManager.getInstance().userData.getToken();
        // A past refreshAt, with expiresAt left alone, is expected to make the server hand out a
        // new token on this request.
        session().put("refreshAt", System.currentTimeMillis() - 1000);
        openMyAppointments();
        settleUntil(() -> app.screen().contains(MyAppointmentFragment.class.getSimpleName()));
        String newToken = LuckPetsUserManager.getInstance().userData.getToken();
        // The new token must differ from the old one, equal the server session's token and be in
        // the persisted user_data.
        assertNotEquals(oldToken, newToken);
        assertEquals(newToken, session().getString("token"));
        assertTrue(SPUtil.getString("user_data", "").contains(newToken));
        assertTrue(LuckPetsUserManager.isLogin);
    }
}
