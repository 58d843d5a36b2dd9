/*
 * Checks the topic square reached from the community tab, which shows three topics, newest first,
 * with a discussion count on each row. It then checks my topics under the mine tab, which for u1
 * holds one topic whose detail names its starter.
 */
package com.evlavik.luckpets.ui.socialconnect.petcommunity.topics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.evlavik.luckpets.AppTest;

import org.junit.Test;

/** The topic square (every topic, newest first) and my topics. */
public class TopicsFragmentTest extends AppTest {

    @Test
    public void topicSquareAndMyTopics() {
        loginAs("u1");
        launchToMain();
        app.tap("rbtn_community");
        app.tap("tv_more_hot_topic");
        assertEquals(3, ((RecyclerView) app.find("rv")).getAdapter().getItemCount());
        String screen = app.screen();
        // Order is checked by position in the screen dump: the summer topic must appear before the
        // cat-toy topic.
        assertTrue(screen, screen.indexOf("夏天怎么帮宠物防暑？") < screen.indexOf("你家猫咪最喜欢什么玩具？"));
        assertTrue(screen.contains("\"2个讨论\""));

        app.tap("iv_backTopics");
        app.tap("rbtn_mine");
        app.tap("ll_my_topic");
        assertEquals(1, ((RecyclerView) app.find("rv")).getAdapter().getItemCount());
        assertTrue(app.shows("第一次养狗需要准备什么？"));
        app.item("rv", 0);
        assertEquals("小明发起的话题", app.text("tv_nickName"));
    }
}
