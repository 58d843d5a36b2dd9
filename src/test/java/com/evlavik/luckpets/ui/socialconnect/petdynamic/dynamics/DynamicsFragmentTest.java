/*
 * Tests the recommended and followed pages of the dynamics pager against seeded data in which u1
 * follows u2, has blocked u3 and owns posts of its own. The three constants are post texts used to
 * find rows. Each test opens the pager through CommunityDriving, finds rows by their text, taps
 * views inside them, then checks the row's text and the stored records. After every tap the row is
 * looked up again instead of reusing the old View, so each check reads the row as it is bound now.
 */
package com.evlavik.luckpets.ui.socialconnect.petdynamic.dynamics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.socialconnect.petdynamic.CommunityDriving;

import org.junit.Test;

import java.util.List;

/** The recommended and followed feeds with like, follow, report and shield. */
public class DynamicsFragmentTest extends CommunityDriving {
    private static final String PARK = "周末带豆豆去公园，认识了好多狗狗朋友";
    private static final String HANDSHAKE = "豆豆今天第一次学会握手，太聪明了！";
    private static final String CAT_LITTER = "求推荐好用的猫砂";

    @Test
    public void feedsLikeFollowReportAndShield() {
        loginAs("u1");
        openDynamics();
        // u3 is in u1's shield list, so u3's cat-litter post is filtered out of the recommended
        // page.
        assertNull("u1 blocked u3", rowOrNull(page(0), CAT_LITTER));
        assertNotNull("followed feed: u2's posts", rowOrNull(page(1), PARK));
        assertNull("followed feed: not my own", rowOrNull(page(1), "咪咪晒太阳的一天"));

        View park = row(page(0), PARK);
        tapIn(park, R.id.tv_favoriteCount);
        // The count goes from 0 to 1 after one tap, and exactly one like record is stored for d4,
        // the park post.
        assertEquals("1", textIn(row(page(0), PARK), R.id.tv_favoriteCount));
        assertEquals(1, stored("dynamicLikes", "userId", "u1", "dynamicId", "d4").size());

        tapIn(row(page(0), PARK), R.id.tv_follow);
        // The toggle started as followed; one tap unfollows, so it now offers 关注 and the follow
        // record is gone.
        assertEquals("关注", textIn(row(page(0), PARK), R.id.tv_follow));
        assertEquals("every post of u2 shows it", "关注", textIn(row(page(0), HANDSHAKE), R.id.tv_follow));
        assertTrue(stored("follows", "userId", "u1", "followedId", "u2").isEmpty());

        tapIn(row(page(0), PARK), R.id.iv_report);
        app.tap("举报动态");
        app.tap("垃圾营销");
        app.type("et_reason", "广告");
        app.tap("tv_confirm");
        // Filters by dynamicId only, so a size of one shows a single confirm stored a single
        // report.
        List<JSONObject> reports = server.store.where("dynamicReports", r -> "d4".equals(r.getString("dynamicId")));
        assertEquals(1, reports.size());
        assertEquals("垃圾营销", reports.get(0).getString("reportTitle"));
        assertEquals("广告", reports.get(0).getString("reportReason"));

        tapIn(row(page(0), PARK), R.id.iv_report);
        app.tap("屏蔽此人");
        // 屏蔽此人 opens a confirm dialog and 确定 applies the block, after which both of u2's posts
        // leave page 0.
        app.tap("确定");
        assertNull(rowOrNull(page(0), PARK));
        assertNull(rowOrNull(page(0), HANDSHAKE));
        assertEquals(1, stored("shields", "userId", "u1", "shieldUserId", "u2").size());
    }

    @Test
    public void loggedOutTheFeedShowsButLikeAndFollowAskToLogIn() {
        openDynamics();
        assertNotNull("no blocks when logged out", rowOrNull(page(0), CAT_LITTER));
        tapIn(row(page(0), PARK), R.id.tv_favoriteCount);
        tapIn(row(page(0), PARK), R.id.tv_follow);
        // Two taps give two login prompts, and neither changes the shown count or the store.
        assertEquals(List.of("请先登录", "请先登录"), app.takeToasts());
        assertEquals("0", textIn(row(page(0), PARK), R.id.tv_favoriteCount));
        assertTrue(server.store.where("dynamicLikes", l -> "d4".equals(l.getString("dynamicId"))).isEmpty());
    }

    @Test
    public void myOwnAvatarOpensTheMineTabAndOthersOpenTheirProfile() {
        loginAs("u1");
        openDynamics();
        View mine = row(page(0), "旺财洗完澡香喷喷");
        // Checks visibility, not absence: the view is present in every row but is not visible on
        // u1's own post.
        assertTrue("no follow or report on my own post", mine.findViewById(R.id.tv_follow).getVisibility() != View.VISIBLE);
        tapIn(mine, R.id.iv_avatar);
        // Tapping your own avatar switches the pager to index 2 instead of pushing a profile.
        assertEquals("我的", 2, ((ViewPager) app.find("vp")).getCurrentItem());
        assertEquals("2篇文章", app.text("tv_articleCount"));
        tapIn(row(page(0), PARK), R.id.iv_avatar);
        // Another user's avatar pushes UserDetailFragment, which app.screen() lists among the
        // fragments.
        assertTrue(app.screen().contains("fragments: UserDetailFragment"));
    }

    @Test
    public void unfollowingInTheFollowedFeedDropsThatUsersPosts() {
        loginAs("u1");
        openDynamics();
        app.tap("关注"); // the pager's second tab
        tapIn(row(page(1), PARK), R.id.tv_follow);
        // Unfollowing from one row removes every post of u2 from this page, not just the tapped
        // one.
        assertNull(rowOrNull(page(1), PARK));
        assertNull(rowOrNull(page(1), HANDSHAKE));
        assertTrue(stored("follows", "userId", "u1", "followedId", "u2").isEmpty());
    }

    @Test
    public void theFeedLoadsItsNextPageAtTheEnd() {
        // Eight more posts by u2, added to the 5 seeded ones, make 13. That spans two pages of 10
        // on the recommended feed.
        for (int i = 1; i <= 8; i++) {
            JSONObject d = new JSONObject();
            d.put("dynamicId", "x" + i);
            d.put("dynamicUserId", "u2");
            d.put("dynamicContent", "小红的第" + i + "条");
            d.put("createTime", "2024-07-0" + i + " 08:00:00");
            server.store.list("dynamics").add(d);
        }
        openDynamics();
        // Without a session nothing is filtered, so page 1 holds 10 of the 13 posts.
        assertEquals("page 1 of 13 (logged out: no blocks)", 10, page(0).getAdapter().getItemCount());
        assertNull("the oldest is on page 2", rowOrNull(page(0), HANDSHAKE));
        app.settle(); // the load-more that reaching the end asked for
        assertNotNull(rowOrNull(page(0), HANDSHAKE));
        // After the load-more, 10 + 3 = 13 rows, which is the whole store.
        assertEquals(13, page(0).getAdapter().getItemCount());
    }
}
