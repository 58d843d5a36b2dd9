/*
 * Checks MainActivity with MainFragment in its delegate_container. The home tab is shown first,
 * and each radio button switches to its tab's page. Back on the main screen closes the app, and a
 * recreated activity comes back on the home tab. mainFragment reads the root fragment from the top
 * activity's support manager, so it is used only while MainActivity is on top.
 */
package com.evlavik.luckpets.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import com.evlavik.luckpets.AppTest;
import com.evlavik.luckpets.ui.ec.ECFragment;
import com.evlavik.luckpets.ui.home.HomeFragment;
import com.evlavik.luckpets.ui.mine.MineFragment;
import com.evlavik.luckpets.ui.socialconnect.SocialConnectFragment;

import org.junit.Test;

/** The main activity with MainFragment at its root, and the bottom tabs. */
public class MainActivityTest extends AppTest {

    private MainFragment mainFragment() {
        // Casts app.top() to MainActivity, so it throws a ClassCastException rather than returning
        // null when another activity is on top.
        return (MainFragment) ((MainActivity) app.top()).getSupportFragmentManager().findFragmentById(com.evlavik.luckpets.R.id.delegate_container);
    }

    @Test
    public void mainActivityHostsMainFragmentAndBackLeavesTheApp() {
        launchToMain();
        assertTrue(app.top() instanceof MainActivity);
        assertTrue(mainFragment() != null);
        // The tab pages are reached through getInstance, so visibility is checked on the same
        // instances the activity shows.
        assertTrue(HomeFragment.getInstance().isVisible());
        app.back();
        // app.top() becomes null once no activity is left.
        assertNull("back on the main screen closes the app", app.top());
    }

    @Test
    public void eachTabShowsItsPage() {
        launchToMain();
        // Home is the checked tab right after launch.
        assertTrue(((RadioButton) app.find("rbtn_home")).isChecked());
        app.tap("rbtn_ec");
        assertTrue(ECFragment.getInstance().isVisible());
        assertFalse(HomeFragment.getInstance().isVisible());
        app.tap("rbtn_community");
        assertTrue(SocialConnectFragment.getInstance().isVisible());
        app.tap("rbtn_mine");
        assertTrue(MineFragment.getInstance().isVisible());
        // A view inside the mine page is checked as well, to show that the page was laid out and
        // not only marked visible.
        assertTrue(app.shows("tv_setting"));
        app.tap("rbtn_home");
        assertTrue(HomeFragment.getInstance().isVisible());
        assertFalse(MineFragment.getInstance().isVisible());
    }

    @Test
    public void changeSelectBottomItemOnlyMovesTheSelection() {
        launchToMain();
        // Called directly on the fragment rather than through a tap; settle lets the radio group
        // update before the buttons are read.
        mainFragment().changeSelectBottomItem(com.evlavik.luckpets.R.id.rbtn_ec);
        app.settle();
        assertTrue(((RadioButton) app.find("rbtn_ec")).isChecked());
        assertFalse(((RadioButton) app.find("rbtn_home")).isChecked());
        // the caller shows the page itself (HomeFragment's jumps do showHideFragment)
        assertTrue(HomeFragment.getInstance().isVisible());
        // Four child fragments, one per tab, stay in the child manager, so the call neither adds
        // nor removes pages.
        assertEquals(4, mainFragment().getChildFragmentManager().getFragments().size());
    }

    @Test
    public void aRecreatedActivityStartsAgainFromTheTabs() {
        launchToMain();
        app.tap("iv_foster");
        // The screen dump names the page classes, so the foster tap is confirmed by
        // ShopListFragment appearing in it.
        assertTrue(app.screen().contains("ShopListFragment"));
        // Recreation drops the ShopListFragment opened above; the checks below expect MainFragment
        // back with the home tab shown and checked.
        app.recreate();
        assertTrue(mainFragment() != null);
        assertTrue(HomeFragment.getInstance().isVisible());
        assertTrue(((RadioButton) app.find("rbtn_home")).isChecked());
    }
}
