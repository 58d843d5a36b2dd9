/*
 * As u1, opens the followed list and the fans list from the 我的 header and toggles u2's follow
 * button in each, checking the button text and the follows record. It ends by opening a fan's
 * profile.
 */
package com.evlavik.luckpets.ui.socialconnect.petdynamic.mydynamic.follow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.socialconnect.petdynamic.CommunityDriving;

import org.junit.Test;

/** The users I follow and my fans, with the follow toggle (FollowFragment, FansFragment). */
public class FollowFragmentTest extends CommunityDriving {

    @Test
    public void followListAndFansWithTheToggle() {
        loginAs("u1");
        openDynamics();
        app.tap("我的");
        app.tap("ll_followCount");
        assertEquals("关注", app.text("tvMainTitle"));
        assertEquals("已关注", textIn(row(list(), "小红"), R.id.tv_follow));
        tapIn(row(list(), "小红"), R.id.tv_follow);
        // Unfollowing the only followed user leaves the list empty once it reloads.
        assertTrue("the list reloads", app.shows("暂无关注"));
        assertTrue(stored("follows", "userId", "u1", "followedId", "u2").isEmpty());

        app.back();
        app.tap("ll_fansCount");
        assertEquals("粉丝", app.text("tvMainTitle"));
        // u2 is still a fan but is no longer followed after the unfollow above, so the button
        // offers 关注.
        assertEquals("关注", textIn(row(list(), "小红"), R.id.tv_follow));
        assertEquals("三只猫的家长", textIn(row(list(), "阿花"), R.id.tv_description));
        tapIn(row(list(), "小红"), R.id.tv_follow);
        assertEquals("已关注", textIn(row(list(), "小红"), R.id.tv_follow));
        assertEquals(1, stored("follows", "userId", "u1", "followedId", "u2").size());

        // Tapping the row itself, not its button, opens that user's profile.
        app.click(row(list(), "阿花"));
        assertEquals("阿花", app.text("tv_userName"));
    }
}
