/*
 * Lists the activities that u2 signed up for from the "mine" tab. It checks the count, the order
 * and the status labels, and that an activity u2 has not joined is absent. Opening the first row
 * shows the activity's page with no join button.
 */
package com.evlavik.luckpets.ui.mine.joinactivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.evlavik.luckpets.AppTest;

import org.junit.Test;

/** The activities the user signed up for, latest sign-up first. */
public class JoinActivitiesFragmentTest extends AppTest {

    @Test
    public void activitiesIJoined() {
        loginAs("u2");
        launchToMain();
        app.tap("rbtn_mine");
        app.tap("tv_join_activities");
        assertEquals("参与活动", app.text("tvMainTitle"));
        // Counts the adapter's items, so the check covers rows that are not on screen as well.
        assertEquals(2, ((RecyclerView) app.find("rv")).getAdapter().getItemCount());
        String screen = app.screen();
        // The order is read from positions in the screen dump: the later sign-up must appear
        // first.
        assertTrue(screen, screen.indexOf("新手养猫课堂") < screen.indexOf("周末萌宠草坪派对"));
        // The quotes match the labels as whole text values in the dump, rather than as parts of
        // longer text.
        assertTrue(screen.contains("\"已开始\"") && screen.contains("\"筹划中\""));
        assertFalse(app.shows("柯基短腿赛跑大赛"));

        app.item("rv", 0);
        assertEquals("新手养猫课堂", app.text("tvMainTitle"));
        // tv_join is hidden because u2 is already signed up.
        assertFalse("already signed up", app.shows("tv_join"));
    }
}
