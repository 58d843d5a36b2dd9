/*
 * Walks the more-activities list through a keyword search, the type filter in the side drawer, and
 * both together, counting the rows in the list's adapter after each step. The one-second waits
 * around the drawer taps let it open and close before the next tap or count.
 */
package com.evlavik.luckpets.ui.socialconnect.petcommunity.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.evlavik.luckpets.AppTest;

import org.junit.Test;

/** Every activity, a keyword search and the type filter in the side drawer. */
public class ActivitiesFragmentTest extends AppTest {

    private int rows() {
        return ((RecyclerView) app.find("rv")).getAdapter().getItemCount();
    }

    @Test
    public void searchAndFilterActivities() {
        launchToMain();
        app.tap("rbtn_community");
        app.tap("tv_more_recent_activities");
        assertEquals("更多活动", app.text("tvMainTitle"));
        assertEquals(4, rows());

        app.type("et_search", "猫");
        app.enter("et_search");
        assertEquals(1, rows());
        assertTrue(app.shows("新手养猫课堂"));

        // Clearing the keyword and searching again brings back the full list before the type
        // filter is applied.
        app.type("et_search", "");
        app.enter("et_search");
        app.tap("tv_screen");
        app.waitSeconds(1);
        app.tap("rbtn_party");
        app.waitSeconds(1);
        // The party type keeps 2 of the 4 activities, including the cancelled one that the
        // community tab leaves out.
        assertEquals(2, rows());
        assertTrue(app.shows("周末萌宠草坪派对") && app.shows("雨天室内聚会"));
        // the drawer closed again after the choice
        assertTrue(!app.shows("rbtn_match"));

        // the keyword and the type together
        app.type("et_search", "草坪");
        app.enter("et_search");
        // With the party type still chosen, the keyword 草坪 narrows the list to one row.
        assertEquals(1, rows());
        app.item("rv", 0);
        assertEquals("周末萌宠草坪派对", app.text("tvMainTitle"));
    }
}
