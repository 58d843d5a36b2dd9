/*
 * Checks an activity's detail page and its join window: a successful sign-up stored in
 * activityJoins, a refusal when capacity is 0, a large type code and the cancelled state. Each
 * test reaches the activity through the more-activities list, by type filter or by keyword. Some
 * tests first edit the server's stored activity, so the page loads the changed data.
 */
package com.evlavik.luckpets.ui.socialconnect.petcommunity.activities.activitiesdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.evlavik.luckpets.AppTest;

import org.junit.Test;

import java.util.List;

/** An activity's detail and signing up for it through the join window. */
public class ActivitiesDetailFragmentTest extends AppTest {

    /** Community tab, more activities, type 比赛: the one activity 柯基短腿赛跑大赛 (a2). */
    private void openMatch() {
        launchToMain();
        app.tap("rbtn_community");
        app.tap("tv_more_recent_activities");
        app.tap("tv_screen");
        app.waitSeconds(1);
        app.tap("rbtn_match");
        app.waitSeconds(1);
        app.item("rv", 0);
        // Toasts from loading are discarded, so later checks see only the join window's messages.
        app.takeToasts();
    }

    /** Community tab, more activities, search 雨天: the cancelled 雨天室内聚会 (a4). */
    private void openRainyDayParty() {
        launchToMain();
        app.tap("rbtn_community");
        app.tap("tv_more_recent_activities");
        app.type("et_search", "雨天");
        app.enter("et_search");
        app.item("rv", 0);
    }

    @Test
    public void signUpForAnActivity() {
        loginAs("u1");
        openMatch();
        assertEquals("柯基短腿赛跑大赛", app.text("tvMainTitle"));
        assertEquals("活动地点：杭州市滨江区江南大道300号", app.text("tv_place"));
        assertEquals("想去：0", app.text("tv_count"));

        app.tap("tv_join");
        app.tap("tv_confirm");
        // With both fields empty, confirm is refused on the name first.
        assertEquals(List.of("请输入姓名"), app.takeToasts());
        app.type("et_name", "小明");
        app.type("et_phone", "13800000001");
        app.tap("tv_confirm");

        // a2 showed 想去：0 before, so its first stored join is the one just made.
        JSONObject join = server.store.where("activityJoins", j -> "a2".equals(j.getString("activityId"))).get(0);
        assertEquals("u1", join.getString("userId"));
        assertEquals("小明", join.getString("userName"));
        assertEquals("13800000001", join.getString("userPhone"));
        assertEquals("想去：1", app.text("tv_count"));
        assertFalse("signed up: no join button any more", app.shows("tv_join"));
        assertTrue(app.shows("tv_connect"));
    }

    @Test
    public void aFullActivityRefusesTheSignUp() {
        loginAs("u1");
        // Capacity 0 is stored before the page opens, so the activity is already full when the
        // join is confirmed.
        server.store.find("activities", "activityId", "a2").put("activityCapacity", 0);
        openMatch();
        app.tap("tv_join");
        app.type("et_name", "小明");
        app.type("et_phone", "13800000001");
        app.tap("tv_confirm");
        assertEquals(List.of("报名人数已满"), app.takeToasts());
        assertTrue(app.shows("tv_join"));
        // The joins collection keeps its 3 earlier records, so the refused sign-up stored nothing.
        assertEquals(3, server.store.list("activityJoins").size());
    }

    @Test
    public void anActivityWhoseTypeCodeIsALargeIdStillOpens() {
        // A type code beyond the int range, stored as a long, must not stop the detail page from
        // opening.
        server.store.find("activities", "activityId", "a4").put("activityTypeCode", 1230526058702909440L);
        openRainyDayParty();
        assertEquals("雨天室内聚会", app.text("tvMainTitle"));
    }

    @Test
    public void aCancelledActivityShowsItsTipInsteadOfTheButtons() {
        // No login is needed here, and the cancelled activity shows its tip while hiding both the
        // join button and the contact button.
        openRainyDayParty();
        assertTrue(app.shows("tv_canceledTip"));
        assertFalse(app.shows("tv_join"));
        assertFalse(app.shows("tv_connect"));
    }
}
