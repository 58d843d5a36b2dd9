/*
 * Tests the detail screen of u2's handshake post, d1, which u1 reaches by tapping that post's row
 * on the recommended page. Each test acts on the detail's own views, found by id through app, and
 * on its comment list through list(). It then checks the shown counts, the reply-target names and
 * the stored comment, like, report and shield records.
 */
package com.evlavik.luckpets.ui.socialconnect.petdynamic.dynamics.dynamicdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.socialconnect.petdynamic.CommunityDriving;

import org.junit.Test;

import java.util.List;

/** A dynamic's detail with its comments; comment, reply, like, report and shield. */
public class DynamicDetailFragmentTest extends CommunityDriving {
    private static final String HANDSHAKE = "豆豆今天第一次学会握手，太聪明了！";

    private void openHandshake() {
        loginAs("u1");
        openDynamics();
        // Clicking the row as a whole, not a view inside it, opens the detail.
        app.click(row(page(0), HANDSHAKE));
    }

    @Test
    public void detailShowsCommentsAndTakesACommentAReplyAndALike() {
        openHandshake();
        assertEquals("小红", app.text("tvMainTitle"));
        View reply = row(list(), "每天用零食奖励，一周就学会了");
        assertEquals("@小明", textIn(reply, R.id.tv_toUserName));
        // Only checks that the row exists, since row throws when no row shows the text.
        row(list(), "好可爱！怎么教的？");

        app.tap("tv_discuss");
        assertEquals(List.of("请输入评论内容"), app.takeToasts());
        app.type("et_comment", "真棒！");
        app.tap("tv_discuss");
        // The count rises to 3, so d1 started with two comments.
        assertEquals("3", app.text("tv_commentCount"));
        assertEquals("小明", textIn(row(list(), "真棒！"), R.id.tv_fromUserName));
        assertEquals(1, stored("dynamicComments", "fromUserId", "u1", "commentContent", "真棒！").size());

        // Tapping a comment row turns the input into a reply aimed at that comment's author, u2.
        app.click(row(list(), "每天用零食奖励，一周就学会了"));
        assertEquals("回复 小红", app.text("tv_replayToUserName"));
        app.type("et_reply", "谢谢，我也试试");
        app.tap("tv_send");
        assertEquals("@小红", textIn(row(list(), "谢谢，我也试试"), R.id.tv_toUserName));
        List<JSONObject> replies = stored("dynamicComments", "fromUserId", "u1", "toUserId", "u2");
        assertEquals("谢谢，我也试试", replies.get(0).getString("commentContent"));
        // After sending, the reply input gives way to the plain comment box again.
        assertTrue("back to the comment box", app.shows("et_comment"));

        app.tap("tv_favoriteCount"); // u1 liked it before
        // One tap removes u1's existing like, so the count drops to 0 and the like record is gone.
        assertEquals("0", app.text("tv_favoriteCount"));
        assertTrue(stored("dynamicLikes", "userId", "u1", "dynamicId", "d1").isEmpty());
    }

    @Test
    public void detailReportNeedsATypeAndShieldReachesTheServer() {
        openHandshake();
        app.tap("iv_report");
        app.tap("举报动态");
        app.tap("tv_confirm");
        // Confirming without a report type only toasts.
        assertEquals(List.of("请选择举报类型"), app.takeToasts());
        app.tap("不实信息");
        app.tap("tv_confirm");
        assertEquals("不实信息", server.store.find("dynamicReports", "dynamicId", "d1").getString("reportTitle"));

        app.tap("iv_report");
        app.tap("屏蔽此人");
        app.tap("确定");
        // The block reaches the store as exactly one shield record from u1 against u2.
        assertEquals(1, stored("shields", "userId", "u1", "shieldUserId", "u2").size());
    }
}
