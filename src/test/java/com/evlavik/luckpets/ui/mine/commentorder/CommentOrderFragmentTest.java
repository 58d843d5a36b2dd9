/*
 * Checks the comment form reached from the fourth row of the foster order list. Submitting is
 * refused first for a missing score, then for missing text. With both given, the order moves to
 * status 5 and one shop comment is stored with the order's shop, the text, the score and the
 * user's nickname. The app then returns to the foster order list.
 */
package com.evlavik.luckpets.ui.mine.commentorder;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.mine.ServiceOrdersTest;
import com.evlavik.luckpets.ui.mine.fosterorder.FosterOrderFragment;

import org.junit.Test;

/** The first comment on a finished foster order, from the order list. */
public class CommentOrderFragmentTest extends ServiceOrdersTest {

    @Test
    public void commentNeedsStarsAndWordsAndJoinsTheShopsComments() {
        openOrders("tv_foster_order");
        tapInRow(3, R.id.tv_comment);
        assertOn(CommentOrderFragment.class);
        // Clears the toasts left by earlier screens, so the next assertion sees only the toast
        // from the first submit.
        app.takeToasts();
        app.tap("tv_submit");
        assertEquals("[请为本次服务打分]", app.takeToasts().toString());

        // Touching the star bar at 70% of its width gives the 4.0 that tv_score shows, and the
        // stored score must equal that value.
        app.touch("starBar", 0.7f);
        assertEquals("4.0", app.text("tv_score"));
        app.tap("tv_submit");
        assertEquals("[请输入评价内容]", app.takeToasts().toString());
        app.type("et_content", "很满意，每天都有视频");
        app.tap("tv_submit");
        assertEquals(5, status("petShopOrders", "ps102"));
        // The comment is looked up by the order id, so exactly this order's comment is checked.
        JSONObject comment = server.store.find("shopComments", "orderId", "ps102");
        assertEquals("s1", comment.getString("shopId"));
        assertEquals("很满意，每天都有视频", comment.getString("comment"));
        assertEquals(4.0, comment.getDoubleValue("score"), 0);
        assertEquals("小红", comment.getString("nickname"));
        assertOn(FosterOrderFragment.class);
    }
}
