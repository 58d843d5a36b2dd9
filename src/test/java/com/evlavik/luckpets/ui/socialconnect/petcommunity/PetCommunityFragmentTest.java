package com.evlavik.luckpets.ui.socialconnect.petcommunity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.evlavik.luckpets.AppTest;

import org.junit.Test;

/** The community tab, computed by the server from its topics, discussions and sign-ups. */
public class PetCommunityFragmentTest extends AppTest {

    @Test
    public void communityTabShowsNewsTilesTopicsAndActivities() {
        launchToMain();
        app.tap("rbtn_community");
        assertTrue(app.shows("养宠准备") && app.shows("宠物心情") && app.shows("全部资讯"));
        // soaring: the topic discussed last (t2, on 05-12); hot activity: the open one with most sign-ups
        assertEquals("第一次养狗需要准备什么？", app.text("tv_commentTopicTitle"));
        assertEquals("1个回答", app.text("tv_commentTopicCount"));
        assertEquals("新手养猫课堂", app.text("tv_hotActivitiesTitle"));
        // hot topics by discussion count; recent activities newest first, the cancelled one left out
        RecyclerView hot = (RecyclerView) app.find("rv_hotTopic");
        assertEquals(3, hot.getAdapter().getItemCount());
        String screen = app.screen();
        assertTrue(screen, screen.indexOf("你家猫咪最喜欢什么玩具？") < screen.indexOf("夏天怎么帮宠物防暑？"));
        assertEquals(3, ((RecyclerView) app.find("rv_recentActivities")).getAdapter().getItemCount());
        assertTrue(screen.contains("\"2人参与\"") && screen.contains("\"0人参与\""));
        assertFalse(app.shows("雨天室内聚会"));

        app.tap("ll_commentTopic");
        assertTrue(app.screen().contains("TopicDetailFragment"));
        app.back();
        app.tap("ll_hotActivities");
        assertEquals("新手养猫课堂", app.text("tvMainTitle"));
    }
}
