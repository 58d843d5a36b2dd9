/*
 * Checks invitations in two steps. Without a login, home's invite icon only shows a login toast
 * and home stays visible. After login, the "mine" tab's invite screen shares a message that ends
 * with the user's own invite link, and "取消" closes the share panel.
 */
package com.evlavik.luckpets.ui.mine.invite;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evlavik.luckpets.ui.home.HomeFragment;
import com.evlavik.luckpets.ui.mine.MineTest;

import org.junit.Test;

/** Inviting friends: a share of the user's own invite link. */
public class InviteFragmentTest extends MineTest {

    @Test
    public void inviteSharesTheUsersLink() {
        // No loginAs comes before this launch, so the invite icon is tapped logged out.
        launchToMain();
        app.tap("iv_invite");
        assertTrue("home's invite needs a login", app.takeToasts().contains("请先登录"));
        assertTrue(HomeFragment.getInstance().isVisible());

        loginAs("u1");
        app.tap("rbtn_mine");
        app.tap("tv_invite");
        assertOn(InviteFragment.class);
        app.tap("立即邀请");
        assertTrue(app.shows("来自好友的邀请"));
        // The link's userId is that of the user who is logged in.
        assertTrue(app.shows("给您想要的宠物服务，快来看看吧～\nhttps://www.petshare.example:84/#/invite?userId=u1"));
        app.tap("取消");
        assertFalse(app.shows("来自好友的邀请"));
    }
}
