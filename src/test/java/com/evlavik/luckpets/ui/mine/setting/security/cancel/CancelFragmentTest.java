/*
 * Walks through account cancellation as u1. Choosing the other reason requires text, the notice
 * leads to SMS verification, and the final dialog can be dismissed without effect before it is
 * confirmed. After confirming, the user and their addresses are gone from the store, the reason is
 * kept in a cancellations record, and the session is logged out. The success page then leads to
 * login and on to the main page shown as logged out.
 */
package com.evlavik.luckpets.ui.mine.setting.security.cancel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evlavik.luckpets.manager.LuckPetsUserManager;
import com.evlavik.luckpets.ui.main.MainFragment;
import com.evlavik.luckpets.ui.mine.MineTest;
import com.evlavik.luckpets.ui.mine.login.LoginFragment;
import com.evlavik.luckpets.ui.mine.setting.security.cancel.notice.NoticeFragment;
import com.evlavik.luckpets.ui.mine.setting.security.cancel.notice.cancelverify.CancelVerifyFragment;
import com.evlavik.luckpets.ui.mine.setting.security.cancel.notice.cancelverify.cancelsuccess.CancelSuccessFragment;

import org.junit.Test;

/** Cancelling the account: reason, notice, SMS check with confirmation, success, login. */
public class CancelFragmentTest extends MineTest {

    @Test
    public void cancelTheAccountInFourSteps() {
        loginAs("u1");
        openMineTab();
        app.tap("tv_setting");
        app.tap("rl_toAccountSecurity");
        app.tap("rl_toAccountCancellation");
        assertOn(CancelFragment.class);
        // Choosing the other reason makes the text field required, so the first next fails with a
        // toast.
        app.tap("rbtn_other");
        app.tap("tv_next");
        assertTrue(app.takeToasts().contains("请输入原因"));
        app.type("et_other", "不再养宠物了");
        app.tap("tv_next");
        assertOn(NoticeFragment.class);
        app.tap("tv_next");
        assertOn(CancelVerifyFragment.class);

        app.tap("tv_sendVerifyCode");
        // The code comes from smsCode for this phone, after tv_sendVerifyCode has asked for one.
        app.type("et_verifyCode", smsCode("13800000001"));
        app.tap("tv_next");
        // The dialog masks the middle four digits of the phone.
        assertEquals("您的账户138****0001将被注销", app.text("tv_title"));
        // Dismissing the dialog must delete nothing; the next line checks the user still exists
        // before the dialog is reopened.
        app.tap("tv_cancel");
        assertTrue("nothing is deleted before the confirmation", server.store.find("users", "userId", "u1") != null);
        // Next reopens the dialog, and tv_confirm then runs the cancellation.
        app.tap("tv_next");
        app.tap("tv_confirm");

        assertNull(server.store.find("users", "userId", "u1"));
        assertTrue(server.store.where("addresses", r -> "u1".equals(r.getString("userId"))).isEmpty());
        assertEquals("不再养宠物了", server.store.find("cancellations", "userId", "u1").getString("reason"));
        assertFalse(LuckPetsUserManager.isLogin);
        assertOn(CancelSuccessFragment.class);
        assertEquals("千尾账号138****0001注销成功", app.text("tv_message"));
        app.tap("tv_next");
        assertOn(LoginFragment.class);
        // Back from login goes to the main page rather than into the finished cancellation flow.
        app.back();
        assertOn(MainFragment.class);
        assertTrue(app.shows("点击头像登录/注册"));
    }
}
