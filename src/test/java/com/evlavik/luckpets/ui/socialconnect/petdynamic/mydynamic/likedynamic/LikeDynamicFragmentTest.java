package com.evlavik.luckpets.ui.socialconnect.petdynamic.mydynamic.likedynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.socialconnect.petdynamic.CommunityDriving;

import org.junit.Test;

/** The dynamics I liked; unliking one takes it off the list. */
public class LikeDynamicFragmentTest extends CommunityDriving {

    @Test
    public void likedDynamicsAndUnlike() {
        loginAs("u1");
        openDynamics();
        app.tap("我的");
        app.tap("ll_likeCount");
        assertEquals("喜欢", app.text("tvMainTitle"));
        assertEquals(1, list().getAdapter().getItemCount());
        tapIn(row(list(), "豆豆今天第一次学会握手，太聪明了！"), R.id.tv_favoriteCount);
        assertTrue(app.shows("暂无喜欢的动态"));
        assertTrue(stored("dynamicLikes", "userId", "u1", "dynamicId", "d1").isEmpty());
    }
}
