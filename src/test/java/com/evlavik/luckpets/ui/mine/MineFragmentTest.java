/*
 * Checks the mine tab logged out, logged in and across logging out. Logged out, the tab offers
 * login, and a gated row such as tv_setting opens LoginFragment. Logged in, it shows the user and
 * the pets, and picking another default pet is written both to server.store and to
 * LuckPetsUserManager's user. Logging out needs a confirmation, clears the local login flag and
 * removes the session from the server.
 */
package com.evlavik.luckpets.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evlavik.luckpets.manager.LuckPetsUserManager;
import com.evlavik.luckpets.ui.mine.login.LoginFragment;
import com.evlavik.luckpets.ui.mine.setting.SettingFragment;

import org.junit.Test;

/** The "mine" tab logged out and in, the pets row with its default pet, logging out. */
public class MineFragmentTest extends MineTest {

    @Test
    public void loggedOutTheTabOffersLoginAndGatedRowsOpenIt() {
        openMineTab();
        assertTrue(app.shows("点击头像登录/注册"));
        // The login row, pets and logout button are all hidden while logged out.
        assertFalse(app.shows("rl_login"));
        assertFalse(app.shows("ll_pets"));
        assertFalse(app.shows("btn_logout"));
        // Logged out, the settings row opens the login page instead of settings.
        app.tap("tv_setting");
        assertOn(LoginFragment.class);
    }

    @Test
    public void loggedInTheTabShowsTheUserAndSetsTheDefaultPet() {
        loginAs("u1");
        openMineTab();
        assertEquals("小明", app.text("tv_user_name"));
        assertEquals("个人描述：喜欢猫也喜欢狗", app.text("tv_user_describe"));
        assertTrue(app.shows("咪咪"));
        assertTrue(app.shows("旺财"));
        // The default pet is the one whose view is disabled.
        assertFalse("the default pet is drawn apart", app.find("咪咪").isEnabled());

        // Taps rl_image inside row 1, the second pet, to make it the default.
        app.item("rv_pets", 1, "rl_image");
        assertEquals("p2", server.store.find("users", "userId", "u1").getString("petId"));
        assertEquals("p2", LuckPetsUserManager.getInstance().userData.getUser().getPetId());
        // After the change, only the new default is disabled.
        assertFalse(app.find("旺财").isEnabled());
        assertTrue(app.find("咪咪").isEnabled());
        app.tap("tv_setting");
        assertOn(SettingFragment.class);
    }

    @Test
    public void logoutAfterConfirmEndsTheSessionOnBothSides() {
        // The token is kept so the server's session can be looked up after logout.
        String token = loginAs("u1").getToken();
        openMineTab();
        app.tap("btn_logout");
        app.tap("取消");
        // Cancelling the dialog keeps the session.
        assertTrue(LuckPetsUserManager.isLogin);
        app.tap("btn_logout");
        assertTrue(app.shows("退出后不会删除任何历史数据"));
        app.tap("确认");
        assertFalse(LuckPetsUserManager.isLogin);
        // find returns null once the session record is gone.
        assertNull("the server ended the session", server.store.find("sessions", "token", token));
        assertTrue(app.shows("点击头像登录/注册"));
        assertFalse(app.shows("btn_logout"));
    }
}
