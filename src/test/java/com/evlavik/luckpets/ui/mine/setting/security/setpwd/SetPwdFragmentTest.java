/*
 * Runs the set-password flow as u1. SMS verification rejects a wrong code, and the new password
 * must match its confirmation. Saving stores the password, logs the user out and returns to login
 * after a five-second countdown. Logging in then fails with a different password and succeeds with
 * the new one.
 */
package com.evlavik.luckpets.ui.mine.setting.security.setpwd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evlavik.luckpets.manager.LuckPetsUserManager;
import com.evlavik.luckpets.ui.mine.MineTest;
import com.evlavik.luckpets.ui.mine.login.LoginFragment;
import com.evlavik.luckpets.ui.mine.setting.security.accountverify.AccountVerifyFragment;

import org.junit.Test;

/** Verifying by SMS, setting a new password, and logging in again with it. */
public class SetPwdFragmentTest extends MineTest {

    @Test
    public void verifySetANewPasswordAndLogInWithIt() {
        loginAs("u1");
        openMineTab();
        app.tap("tv_setting");
        app.tap("rl_toAccountSecurity");
        app.tap("rl_toSetPwd");
        assertOn(AccountVerifyFragment.class);
        // The prompt masks the middle four digits of the phone.
        assertEquals("为了您的账户安全，需要验证您的手机138****0001", app.text("tv_mobile"));
        app.tap("tv_sendVerifyCode");
        // Any code other than the one issued for this phone is refused.
        app.type("et_verifyCode", "111111");
        app.tap("tv_next");
        assertTrue(app.takeToasts().contains("验证码错误"));
        app.type("et_verifyCode", smsCode("13800000001"));
        app.tap("tv_next");
        assertOn(SetPwdFragment.class);

        app.type("et_pwd", "abc123");
        app.type("et_pwdConfirm", "abc124");
        app.tap("tv_next");
        assertTrue(app.takeToasts().contains("两次输入密码必须相同"));
        app.type("et_pwdConfirm", "abc123");
        app.tap("tv_next");
        assertEquals("abc123", server.store.find("users", "userId", "u1").getString("password"));
        // Saving ends the session before the countdown starts.
        assertFalse(LuckPetsUserManager.isLogin);
        assertTrue(app.shows("密码设置成功，5s秒后自动返回主页"));
        // waitSeconds runs the five-second countdown to its end, which opens the login page.
        app.waitSeconds(5);
        assertOn(LoginFragment.class);

        // The login page's right-hand title action leads to the phone and password fields used
        // next.
        app.tap("tv_mainRight");
        app.type("et_mobile", "13800000001");
        app.type("et_pwd", "123456");
        app.tap("tv_login");
        assertTrue(app.takeToasts().contains("手机号或密码错误"));
        app.type("et_pwd", "abc123");
        app.tap("tv_login");
        assertTrue(LuckPetsUserManager.isLogin);
        assertEquals("小明", app.text("tv_user_name"));
    }
}
