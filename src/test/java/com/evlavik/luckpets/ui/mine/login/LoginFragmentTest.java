/*
 * Logs in from the "mine" tab's avatar in four ways. An SMS code works after one wrong attempt. A
 * new phone is registered and credits its inviter. A password login passes three input checks
 * first. WeChat is refused without the app installed. A successful login sets
 * LuckPetsUserManager's login flag and user, and returns to the main screen with the "mine" tab
 * showing the user's name.
 */
package com.evlavik.luckpets.ui.mine.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evlavik.luckpets.manager.LuckPetsUserManager;
import com.evlavik.luckpets.ui.mine.MineFragment;
import com.evlavik.luckpets.ui.mine.MineTest;

import org.junit.Test;

/** Logging in from the "mine" tab's avatar by SMS code, by password, and (cancelled) by WeChat. */
public class LoginFragmentTest extends MineTest {

    /**
     * Every test starts logged out and reaches the login screen the same way.
     */
    private void openLogin() {
        openMineTab();
        app.tap("iv_user_avatar");
        assertOn(LoginFragment.class);
    }

    @Test
    public void smsCodeLoginAfterAWrongCode() {
        openLogin();
        app.type("et_mobile", "13800000001");
        app.tap("tv_sendVerifyCode");
        // Sending a code starts a countdown from 60s and disables the button, so it can't be
        // resent at once.
        assertEquals("60s", app.text("tv_sendVerifyCode"));
        assertFalse(app.find("tv_sendVerifyCode").isEnabled());
        app.type("et_verifyCode", "000000");
        app.tap("tv_login");
        // A wrong code leaves the user on the login screen. The same form is reused for the right
        // code.
        assertTrue(app.takeToasts().contains("验证码错误"));
        assertOn(LoginFragment.class);

        // smsCode returns the code sent to this phone, so the login succeeds.
        app.type("et_verifyCode", smsCode("13800000001"));
        app.tap("tv_login");
        assertTrue(LuckPetsUserManager.isLogin);
        assertEquals("u1", LuckPetsUserManager.getInstance().userData.getUser().getUserId());
        assertOn(com.evlavik.luckpets.ui.main.MainFragment.class);
        assertTrue(MineFragment.getInstance().isVisible());
        assertEquals("小明", app.text("tv_user_name"));
    }

    @Test
    public void smsCodeLoginOfANewPhoneRegistersIt() {
        openLogin();
        app.type("et_mobile", "13800000003");
        app.tap("tv_sendVerifyCode");
        app.type("et_verifyCode", smsCode("13800000003"));
        app.tap("tv_login");
        // The new account's nickname ends with the phone's last four digits, for example 0003.
        assertEquals("宠友0003", app.text("tv_user_name"));
        assertTrue(server.store.find("users", "phone", "13800000003") != null);
        // 13800000003 was invited by u1, who earns the invite's points
        assertEquals(140, server.store.find("users", "userId", "u1").getIntValue("integral"));
    }

    @Test
    public void passwordLoginAndItsMistakes() {
        openLogin();
        // The title bar's right-hand text switches the screen to password login.
        app.tap("tv_mainRight");
        assertEquals("密码登录", app.text("tvMainTitle"));
        // The checks run in order: a short number fails before the empty password, and a wrong
        // password fails last.
        app.type("et_mobile", "1380000");
        app.tap("tv_login");
        assertTrue(app.takeToasts().contains("请输入正确的手机号"));
        app.type("et_mobile", "13800000002");
        app.tap("tv_login");
        assertTrue(app.takeToasts().contains("密码不能为空"));
        app.type("et_pwd", "654321");
        app.tap("tv_login");
        assertTrue(app.takeToasts().contains("手机号或密码错误"));
        app.type("et_pwd", "123456");
        app.tap("tv_login");
        assertEquals("小红", app.text("tv_user_name"));
    }

    @Test
    public void wechatLoginEndsCancelledWithoutWechat() {
        openLogin();
        app.tap("tv_wechat_login");
        assertTrue(app.takeToasts().contains("微信未安装,请先安装微信"));
        // Without WeChat, the login flag stays false and the screen does not change.
        assertFalse(LuckPetsUserManager.isLogin);
        assertOn(LoginFragment.class);
    }
}
