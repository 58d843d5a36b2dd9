package com.evlavik.luckpets.ui.mine.setting.security.bindphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evlavik.luckpets.manager.LuckPetsUserManager;
import com.evlavik.luckpets.ui.mine.MineTest;
import com.evlavik.luckpets.ui.mine.login.LoginFragment;

import org.junit.Test;

/**
 * After a WeChat sign-in the server doesn't know (code 5101) the user binds a phone. There is
 * no WeChat app here (ShareSDK's stand-in answers cancelled), so the tests hand the presenter the
 * WeChat user id as ShareSDK's onComplete does.
 */
public class BindPhoneFragmentTest extends MineTest {

    private void signInWithWechat(String openId) {
        openMineTab();
        app.tap("iv_user_avatar");
        assertOn(LoginFragment.class);
        ((LoginFragment) topPage()).presenter.wxLogin(openId);
        app.settle();
    }

    @Test
    public void unknownWechatUserBindsAPhoneAndIsLoggedIn() {
        signInWithWechat("wx-openid-new");
        assertOn(BindPhoneFragment.class);
        assertTrue(app.takeToasts().contains("请先绑定手机号"));
        app.type("et_mobile", "13800000001");
        app.tap("tv_sendVerifyCode");
        app.type("et_verifyCode", "123");
        app.tap("tv_next");
        assertTrue(app.takeToasts().contains("验证码错误"));
        app.type("et_verifyCode", smsCode("13800000001"));
        app.tap("tv_next");
        assertTrue(LuckPetsUserManager.isLogin);
        assertEquals("wx-openid-new", server.store.find("users", "userId", "u1").getString("openid"));
        assertEquals("小明", app.text("tv_user_name"));
    }

    @Test
    public void boundWechatUserLogsInStraightAway() {
        signInWithWechat("wx-openid-u2");
        assertTrue(LuckPetsUserManager.isLogin);
        assertEquals("小红", app.text("tv_user_name"));
    }
}
