package com.evlavik.luckpets.ui.socialconnect.petcommunity.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.evlavik.luckpets.AppTest;

import org.junit.Test;

/** The news of one category; opening an article marks it read and shows its page. */
public class NewsFragmentTest extends AppTest {

    private int readNum(String newsId) {
        return server.store.find("news", "newsId", newsId).getIntValue("newsReadNum");
    }

    @Test
    public void categoryNewsOpensTheArticleAndMarksItRead() {
        loginAs("u1");
        launchToMain();
        app.tap("rbtn_community");
        app.tap("tv_necessary");
        assertEquals("养宠准备", app.text("tvMainTitle"));
        assertEquals(2, ((RecyclerView) app.find("rv")).getAdapter().getItemCount());
        assertTrue(app.shows("12人阅读"));

        app.item("rv", 1);
        String url = server.store.url("/page/news/n1.html");
        assertTrue(app.screen().contains("WebView url=" + url));
        assertEquals(13, readNum("n1"));
        assertEquals("u1", server.store.find("newsReads", "newsId", "n1").getString("userId"));

        // a user's second read of the same article is not counted again
        app.back();
        app.item("rv", 1);
        assertEquals(13, readNum("n1"));
    }

    @Test
    public void allNewsTileListsEveryCategory() {
        launchToMain();
        app.tap("rbtn_community");
        app.tap("tv_more");
        assertEquals("全部", app.text("tvMainTitle"));
        assertEquals(6, ((RecyclerView) app.find("rv")).getAdapter().getItemCount());
        // without a session every opening counts
        app.item("rv", 0);
        app.back();
        app.item("rv", 0);
        assertEquals(17, readNum("n6"));
    }
}
