/*
 * As u1, unblocks u3 from the blocked-users page and checks that the shield record is gone and
 * that u3's post returns to the recommended page.
 */
package com.evlavik.luckpets.ui.socialconnect.petdynamic.shield;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.socialconnect.petdynamic.CommunityDriving;

import org.junit.Test;

/** The users I blocked; unblocking brings their posts back to the feeds. */
public class ShieldFragmentTest extends CommunityDriving {

    @Test
    public void blockedUsersAndUnblock() {
        loginAs("u1");
        openDynamics();
        assertNull(rowOrNull(page(0), "求推荐好用的猫砂"));
        app.tap("我的");
        // On the 我的 page, iv_more opens the blocked-users list.
        app.tap("iv_more");
        tapIn(row(list(), "阿花"), R.id.tv_unShield);
        assertTrue(app.shows("解除用户屏蔽后可正常查看该用户动态"));
        // The warning dialog appears first, and 确定 is what applies the unblock.
        app.tap("确定");
        assertTrue(app.shows("暂无屏蔽的用户"));
        assertTrue(stored("shields", "userId", "u1", "shieldUserId", "u3").isEmpty());
        app.back();
        assertNotNull("the feed reloaded", rowOrNull(page(0), "求推荐好用的猫砂"));
    }
}
