/*
 * Opens u2's profile as u1 from a feed avatar, and u3's profile without a session. It checks the
 * header, the post rows, the like, the follow toggle and the hand-off to chat.
 */
package com.evlavik.luckpets.ui.socialconnect.petdynamic.userdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.socialconnect.petdynamic.CommunityDriving;

import org.junit.Test;

import java.util.List;

/** A user's profile with their posts; follow, like and chat (the IM kit's intent). */
public class UserDetailFragmentTest extends CommunityDriving {

    @Test
    public void userProfilePostsFollowAndChat() {
        loginAs("u1");
        openDynamics();
        tapIn(row(page(0), "周末带豆豆去公园，认识了好多狗狗朋友"), R.id.iv_avatar);
        assertEquals("小红", app.text("tv_userName"));
        assertEquals("个人描述：金毛铲屎官", app.text("tv_userDescription"));
        assertEquals("2篇文章", app.text("tv_articleCount"));
        View park = row(list(), "周末带豆豆去公园，认识了好多狗狗朋友");
        assertTrue("no follow or report on the rows here", park.findViewById(R.id.tv_follow).getVisibility() != View.VISIBLE);
        tapIn(park, R.id.tv_favoriteCount);
        // A like made from the profile stores the same record a like from the feed does.
        assertEquals(1, stored("dynamicLikes", "userId", "u1", "dynamicId", "d4").size());

        assertEquals("已关注", app.text("tv_follow"));
        app.tap("tv_follow");
        // u1 follows u2 in the seed data, so a single tap unfollows.
        assertEquals("关注", app.text("tv_follow"));
        assertTrue(stored("follows", "userId", "u1", "followedId", "u2").isEmpty());

        app.tap("tv_chat");
        // The result of openChat names u2, the user whose profile is open.
        assertEquals("u2 小红", openChat());
    }

    @Test
    public void loggedOutTheProfileShowsAndFollowFailsAtTheServer() {
        openDynamics();
        tapIn(row(page(0), "求推荐好用的猫砂"), R.id.iv_avatar);
        assertEquals("阿花", app.text("tv_userName"));
        assertEquals("关注", app.text("tv_follow"));
        app.tap("tv_follow");
        // The button stays at 关注 and no record is stored for u3, because without a session the
        // server refuses the follow.
        assertEquals("关注", app.text("tv_follow"));
        assertTrue(server.store.where("follows", f -> "u3".equals(f.getString("followedId"))).isEmpty());
    }
}
