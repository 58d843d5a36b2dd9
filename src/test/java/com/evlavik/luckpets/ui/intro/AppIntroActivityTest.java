/*
 * Checks the first-run guide reached after launch. openGuide starts the app, waits six seconds and
 * taps tv_confirm, after which AppIntroActivity must be on top. One test pages to the last of the
 * three pages and enters with its button; the other leaves through tv_skip. Both must end on
 * MainActivity with is_first_open stored as false.
 */
package com.evlavik.luckpets.ui.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

import com.evlavik.luckpets.AppTest;
import com.evlavik.luckpets.ui.main.MainActivity;
import com.evlavik.luckpets.utils.SPUtil;

import org.junit.Test;

/** The first-run guide, and that it is shown once. */
public class AppIntroActivityTest extends AppTest {

    private void openGuide() {
        app.launch();
        // The fixed six-second wait comes before the tv_confirm tap, and both tests rely on the
        // guide being on top once this helper returns.
        app.waitSeconds(6);
        app.tap("tv_confirm");
    }

    @Test
    public void guideShowsTheServersPagesAndEntersOnTheLast() {
        openGuide();
        assertTrue(app.top() instanceof AppIntroActivity);
        assertEquals("为爱宠找到放心的寄养", app.text("tv_title"));
        // The enter button is hidden on the first page, so entering needs the pager moved on.
        assertFalse(app.shows("tv_enter"));
        ViewPager pager = (ViewPager) app.find("vp_intro");
        assertEquals(3, pager.getAdapter().getCount());
        // Index 2 is the last of the 3 pages counted above; settle lets the page change finish
        // before the button is looked up by its text.
        pager.setCurrentItem(2);
        app.settle();
        app.tap("立即体验");
        assertTrue(app.top() instanceof MainActivity);
        // The default true comes back when the key is absent, so this passes only if entering
        // wrote false.
        assertFalse(SPUtil.getBoolean("is_first_open", true));
    }

    @Test
    public void skipAlsoRecordsTheFirstOpen() {
        openGuide();
        app.tap("tv_skip");
        assertTrue(app.top() instanceof MainActivity);
        // Skipping must write the same false flag as entering.
        assertFalse(SPUtil.getBoolean("is_first_open", true));
    }
}
