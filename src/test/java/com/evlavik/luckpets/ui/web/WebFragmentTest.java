/*
 * Launches to the main screen, posts a LuckPetsEvent with code 10 and a local link on the default
 * EventBus, then checks that a WebView showing that link covers the home fragment without the
 * contact bar, and that going back restores the home view and removes the WebView.
 */
package com.evlavik.luckpets.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evlavik.luckpets.AppTest;
import com.evlavik.luckpets.config.event.LuckPetsEvent;
import com.evlavik.luckpets.ui.home.HomeFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

/** The in-app web page, here opened over the main screen by a pushed link (event 10). */
public class WebFragmentTest extends AppTest {

    @Test
    public void pushedLinkOpensTheWebPageOverTheMainScreen() {
        launchToMain();
        String url = server.store.url("/page/news.html");
        EventBus.getDefault().post(new LuckPetsEvent(10, url));
        app.settle();
        String screen = app.screen();
        assertTrue(screen, screen.contains("WebView url=" + url));
        assertFalse("the contact bar shows only for business pages", app.shows("rl_submit"));
        assertFalse(HomeFragment.getInstance().getView().isShown());
        app.back();
        assertTrue(HomeFragment.getInstance().getView().isShown());
        // indexOf gives -1 only when the screen text holds no WebView line at all.
        assertEquals(-1, app.screen().indexOf("WebView url="));
    }
}
