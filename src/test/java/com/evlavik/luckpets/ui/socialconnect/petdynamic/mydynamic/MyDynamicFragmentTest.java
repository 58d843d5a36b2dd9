/*
 * Opens the pager's 我的 page and checks its header and list, once as u1 and once without a session.
 * The expected header numbers come from the seeded store: u1 follows one user, has two fans, has
 * one like and owns two posts.
 */
package com.evlavik.luckpets.ui.socialconnect.petdynamic.mydynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.socialconnect.petdynamic.CommunityDriving;

import org.junit.Test;

import java.util.List;

/** My dynamics, the counts header over my posts, and its entries. */
public class MyDynamicFragmentTest extends CommunityDriving {

    @Test
    public void myDynamicsShowTheCountsAndMyPosts() {
        loginAs("u1");
        openDynamics();
        app.tap("我的"); // the pager's third tab (it comes before the bottom tab of that name)
        assertEquals("小明", app.text("tv_userName"));
        assertEquals("1", app.text("tv_followCount"));
        assertEquals("2", app.text("tv_fansCount"));
        assertEquals("1", app.text("tv_likeCount"));
        assertEquals("2篇文章", app.text("tv_articleCount"));
        // The park post belongs to u2, so it must not appear among u1's posts.
        assertNull("only my posts", rowOrNull(page(2), "周末带豆豆去公园，认识了好多狗狗朋友"));

        View cat = row(page(2), "咪咪晒太阳的一天");
        assertEquals("2", textIn(cat, R.id.tv_favoriteCount));
        assertEquals("0 comments", "0", textIn(cat, R.id.tv_commentCount));
        tapIn(cat, R.id.tv_favoriteCount);
        // Goes from 2 to 3 because u1's new like adds to the two likes seeded on d2.
        assertEquals("3", textIn(row(page(2), "咪咪晒太阳的一天"), R.id.tv_favoriteCount));
        assertEquals(1, stored("dynamicLikes", "userId", "u1", "dynamicId", "d2").size());
    }

    @Test
    public void loggedOutTheHeaderSaysSoAndTheListsAskToLogIn() {
        openDynamics();
        app.tap("我的");
        assertEquals("未登录", app.text("tv_userName"));
        // Drops the toasts raised while opening, leaving only the two prompts for the exact match
        // below.
        app.takeToasts();
        app.tap("ll_followCount");
        app.tap("ll_likeCount");
        assertEquals(List.of("请先登录", "请先登录"), app.takeToasts());
        // Still on MyDynamicFragment, so neither entry pushed a list screen.
        assertTrue(app.screen().contains("MyDynamicFragment"));
    }
}
