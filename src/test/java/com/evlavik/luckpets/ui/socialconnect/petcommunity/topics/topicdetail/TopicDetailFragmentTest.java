/*
 * Drives the topic detail screen against the stub server: each test reaches topic t1 through the
 * community tab, acts by tapping views and typing text, then checks both what the screen shows and
 * what records the server stored. openTopicOne fixes the path to the screen and drops the toasts
 * raised on the way, so later toast assertions see only what the test caused. last reads the final
 * record of a stored collection, so it has to be called straight after the action that wrote it.
 * Logged-in tests run as u1, and the tests without a session check that nothing reaches the store.
 */
package com.evlavik.luckpets.ui.socialconnect.petcommunity.topics.topicdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.evlavik.luckpets.AppTest;
import com.evlavik.luckpets.ui.socialconnect.petdynamic.userdetail.UserDetailFragment;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.List;

/**
 * A topic's discussions; discuss, comment on a discussion, reply to a user, report the
 * topic and a discussion, open a user.
 */
public class TopicDetailFragmentTest extends AppTest {

    /** Community tab, topic square, the topic "你家猫咪最喜欢什么玩具？" (t1: d2 then d1). */
    private void openTopicOne() {
        launchToMain();
        app.tap("rbtn_community");
        app.tap("tv_more_hot_topic");
        // Position 2 is zero-based, so this opens the third topic in the square's list.
        app.item("rv", 2);
        // Drops the toasts raised while loading, so that an exact toast assertion such as the one
        // on 请输入讨论内容 matches only the toasts the test itself caused.
        app.takeToasts();
    }

    private JSONObject last(String list) {
        List<?> all = server.store.list(list);
        // Takes the final element as the record the preceding tap appended. An empty collection
        // throws here instead of returning null.
        return (JSONObject) all.get(all.size() - 1);
    }

    @Test
    public void discussCommentAndReply() {
        loginAs("u1");
        openTopicOne();
        assertEquals("小红发起的话题", app.text("tv_nickName"));
        assertEquals("2个回答", app.text("tv_count"));

        // a reply to the user 小红, who wrote the first comment under d1
        app.tap("tv_fromUserName");
        assertEquals("回复 小红", app.text("tv_replayToUserName"));
        app.type("et_reply", "纸箱子也好玩");
        app.tap("tv_reply");
        JSONObject reply = last("discussComments");
        // The reply is stored under d1 and aimed at u2, so tapping the comment author's name set
        // both the discussion and the target user.
        assertEquals("d1", reply.getString("discussId"));
        assertEquals("u2", reply.getString("toUserId"));
        // d1 now has 5 comments: 3 shown, the rest behind "查看全部回复"
        app.tap("tv_lookAll");
        assertTrue(app.shows("纸箱子也好玩"));
        assertTrue(app.takeToasts().contains("已加载全部评论"));

        // a comment on the discussion d2 itself
        app.item("rv_discuss", 1);
        assertEquals("回复 纸箱子才是真爱", app.text("tv_replayToUserName"));
        app.type("et_reply", "同意");
        app.tap("tv_reply");
        JSONObject comment = last("discussComments");
        assertEquals("d2", comment.getString("discussId"));
        assertNull(comment.getString("toUserId"));
        assertTrue(app.shows("同意"));

        // a new discussion; an empty one is refused first
        app.takeToasts();
        app.tap("tv_discuss");
        assertEquals(List.of("请输入讨论内容"), app.takeToasts());
        app.type("et_comment", "多梳毛");
        app.tap("tv_discuss");
        JSONObject d = last("discussions");
        assertEquals("t1", d.getString("topicId"));
        assertEquals("u1", d.getString("discussUserId"));
        // The count goes from 2 to 3 on the open screen without reopening it.
        assertEquals("3个回答", app.text("tv_count"));
        assertTrue(app.shows("多梳毛"));
    }

    @Test
    public void reportTopicAndDiscussionThroughTheReportWindow() {
        loginAs("u1");
        openTopicOne();
        app.tap("iv_mainRight");
        app.tap("举报话题");
        // Confirming before a report type is picked must only toast and store nothing.
        app.tap("tv_confirm");
        assertEquals(List.of("请选择举报类型"), app.takeToasts());
        app.tap("不实信息");
        app.type("et_reason", "标题党");
        app.tap("tv_confirm");
        JSONObject r = last("topicReports");
        assertEquals("t1", r.getString("topicId"));
        // A topic report has no discussion id, which tells it apart from the discussion report
        // that lands in the same collection below.
        assertNull(r.getString("discussId"));
        assertEquals("不实信息", r.getString("reportTitle"));
        assertEquals("标题党", r.getString("reportReason"));

        app.tap("iv_more");
        app.tap("举报回答");
        app.tap("垃圾营销");
        app.tap("tv_confirm");
        r = last("topicReports");
        assertEquals("d2", r.getString("discussId"));
        assertEquals("u1", r.getString("userId"));
        // Exactly two records, so the refused confirm wrote nothing.
        assertEquals(2, server.store.list("topicReports").size());
    }

    @Test
    public void withoutSessionDiscussingAndReportingAskForLogin() {
        openTopicOne();
        app.type("et_comment", "多梳毛");
        app.tap("tv_discuss");
        app.tap("iv_mainRight");
        app.tap("举报");
        // One login prompt per action, and the typed discussion never reaches the server.
        assertEquals(List.of("请先登录", "请先登录"), app.takeToasts());
        // Still the 3 seeded discussions, counted across every topic and not only t1's two.
        assertEquals(3, server.store.list("discussions").size());
    }

    @Test
    public void avatarOpensTheUser() throws Exception {
        openTopicOne();
        app.tap("iv_avatar");
        Fragment top = null;
        // Keeps the last visible fragment in manager order and treats it as the one on top.
        for (Fragment f : ((FragmentActivity) app.top()).getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                top = f;
            }
        }
        // String.valueOf puts the fragment that was found, or null, into the failure message.
        assertTrue(String.valueOf(top), top instanceof UserDetailFragment);
        // userId is a private field, so reflection reads it; u2 is the author whose avatar was
        // tapped.
        Field userId = UserDetailFragment.class.getDeclaredField("userId");
        userId.setAccessible(true);
        assertEquals("u2", userId.get(top));
    }
}
