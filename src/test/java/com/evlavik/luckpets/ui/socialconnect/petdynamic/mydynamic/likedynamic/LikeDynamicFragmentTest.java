/*
 * Tests the liked-dynamics list in two ways: one unlike empties it, and two unlikes fired close
 * together leave no row behind and no like record for u1.
 */
package com.evlavik.luckpets.ui.socialconnect.petdynamic.mydynamic.likedynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.DynamicsBean;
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

    @Test
    public void twoRowsUnlikedOneAfterTheOtherBeforeTheRepliesBothLeave() throws Exception {
        // Adds a like by u1 on d2, so the list shows two rows next to the seeded like on d1.
        server.store.list("dynamicLikes").add(new JSONObject().fluentPut("userId", "u1")
                .fluentPut("dynamicId", "d2").fluentPut("createTime", "2024-06-03 10:00:00"));
        loginAs("u1");
        openDynamics();
        app.tap("我的");
        app.tap("ll_likeCount");
        assertEquals(2, list().getAdapter().getItemCount());
        // Reads the first row's id from the adapter data, so the wait below polls the like that
        // was really tapped.
        String first = ((DynamicsBean.RecordsBean) ((BaseQuickAdapter<?, ?>) list().getAdapter()).getData().get(0)).getDynamicId();
        app.scrollTo(list(), 1);
        // Keeps the second row's button from before the first tap, so the later click lands on a
        // view bound before the list changed.
        View second = list().findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_favoriteCount);
        app.scrollTo(list(), 0);
        list().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_favoriteCount).performClick();
        // the top row's reply is on its way back before the second row is tapped
        while (!stored("dynamicLikes", "userId", "u1", "dynamicId", first).isEmpty()) {
            // Polls every 10 ms until the server has deleted the first like.
            Thread.sleep(10);
        }
        // Waits another 300 ms so the first reply can reach the app before the second click.
        Thread.sleep(300);
        second.performClick();
        // settle runs both replies to completion; afterwards the list and the store must hold no
        // like by u1.
        app.settle();
        assertTrue(app.shows("暂无喜欢的动态"));
        assertTrue(server.store.where("dynamicLikes", r -> "u1".equals(r.getString("userId"))).isEmpty());
    }
}
