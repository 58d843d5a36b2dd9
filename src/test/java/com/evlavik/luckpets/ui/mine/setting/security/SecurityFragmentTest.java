/*
 * Checks the WeChat row of account security. Unbinding clears the openid in the store. A bind
 * through sign-in shows the not-installed toast and changes nothing. Calling the presenter's
 * bindWx directly binds a new id in both the store and the user manager. A second test shows that
 * an id already held by another account is refused, leaving the row and the store unchanged.
 */
package com.evlavik.luckpets.ui.mine.setting.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evlavik.luckpets.manager.LuckPetsUserManager;
import com.evlavik.luckpets.ui.mine.MineTest;

import org.junit.Test;

/**
 * Binding and unbinding WeChat in account security. Binding needs a WeChat sign-in, which
 * ShareSDK's stand-in answers as cancelled; the bind test hands the presenter the WeChat user id as
 * ShareSDK's onComplete does.
 */
public class SecurityFragmentTest extends MineTest {

    /**
     * Logs in as the given user and opens account security; the two tests need users with and
     * without a bound WeChat.
     */
    private void openSecurity(String userId) {
        loginAs(userId);
        openMineTab();
        app.tap("tv_setting");
        app.tap("rl_toAccountSecurity");
        assertOn(SecurityFragment.class);
    }

    @Test
    public void unbindThenBindWechat() {
        // u2 starts with WeChat bound, as the first assertion shows.
        openSecurity("u2");
        assertEquals("微信账号已绑定", app.text("tv_toAccountBind"));
        app.tap("rl_toAccountBind");
        assertEquals("解绑后无法使用微信账号登录App，确认解绑吗？", app.text("tv_title"));
        // Confirming the dialog unbinds, and the row and the stored openid both reflect the
        // change.
        app.tap("tv_confirm");
        assertTrue(app.takeToasts().contains("解绑成功"));
        assertEquals("绑定微信账号", app.text("tv_toAccountBind"));
        assertNull(server.store.find("users", "userId", "u2").getString("openid"));

        app.tap("rl_toAccountBind");
        app.tap("tv_confirm");
        assertTrue("no WeChat app: the sign-in is cancelled", app.takeToasts().contains("微信未安装,请先安装微信"));
        assertEquals("绑定微信账号", app.text("tv_toAccountBind"));

        ((SecurityFragment) topPage()).presenter.bindWx("wx-openid-u2-new");
        // settle lets the bind request finish and the row refresh before it is read.
        app.settle();
        assertEquals("微信账号已绑定", app.text("tv_toAccountBind"));
        assertEquals("wx-openid-u2-new", server.store.find("users", "userId", "u2").getString("openid"));
        // The logged-in user held by the manager must carry the new id too, not only the server
        // record.
        assertEquals("wx-openid-u2-new", LuckPetsUserManager.getInstance().userData.getUser().getOpenid());
    }

    @Test
    public void aWechatBoundToAnotherAccountIsRefused() {
        openSecurity("u1");
        ((SecurityFragment) topPage()).presenter.bindWx("wx-openid-u2");
        app.settle();
        // The refusal leaves both the row text and u1's stored openid untouched.
        assertTrue(app.takeToasts().contains("该微信已绑定其他账号"));
        assertEquals("绑定微信账号", app.text("tv_toAccountBind"));
        assertNull(server.store.find("users", "userId", "u1").getString("openid"));
    }
}
