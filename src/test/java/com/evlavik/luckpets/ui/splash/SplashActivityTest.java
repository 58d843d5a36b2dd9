/*
 * Drives the splash screen, using app.waitSeconds to run its countdown, then checks what comes
 * after it: the first-open agreement dialog, the intro screen, the agreement page shown inside
 * ll_web, the version dialog built from the versions collection, and the main screen for a
 * returning user. Version tests edit the first seeded version record before launch. hasWebView
 * walks the view tree depth-first and returns at the first WebView it finds.
 */
package com.evlavik.luckpets.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONObject;
import com.evlavik.luckpets.AppTest;
import com.evlavik.luckpets.ui.intro.AppIntroActivity;
import com.evlavik.luckpets.ui.main.MainActivity;
import com.evlavik.luckpets.utils.SPUtil;

import org.junit.Test;

/** The splash screen, its countdown, the version check and the first-open agreement. */
public class SplashActivityTest extends AppTest {

    @Test
    public void countdownThenAgreementThenGuide() {
        app.launch();
        assertTrue(app.top() instanceof SplashActivity);
        assertEquals("5", app.text("tv_count"));
        app.waitSeconds(2);
        // Two seconds take the count from 5 to 3, one step per second.
        assertEquals("3", app.text("tv_count"));
        assertTrue("the welcome picture is shown", ((ImageView) app.find("iv_image")).getDrawable() != null);
        assertFalse(app.shows("tv_confirm"));
        // Four more seconds make 6 in all, past the end of the count, which is when the agreement
        // dialog appears.
        app.waitSeconds(4);
        assertEquals("同意", app.text("tv_confirm"));
        app.tap("tv_confirm");
        // Agreeing on first open leads to the intro screen.
        assertTrue(app.top() instanceof AppIntroActivity);
    }

    @Test
    public void agreementPageOpensInPlaceAndBackBringsTheDialogBack() {
        app.launch();
        // Six seconds take the countdown past its end, so the agreement dialog is up.
        app.waitSeconds(6);
        app.tap("tv_service");
        LinearLayout web = (LinearLayout) app.find("ll_web");
        assertEquals(View.VISIBLE, web.getVisibility());
        assertFalse(app.shows("tv_confirm"));
        assertTrue("the page loads in a web view inside ll_web", hasWebView(web));
        // Back closes the page in place instead of leaving the screen.
        app.back();
        assertEquals(View.GONE, web.getVisibility());
        assertTrue(app.shows("tv_confirm"));
    }

    private static boolean hasWebView(View v) {
        if (v instanceof WebView) return true;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (hasWebView(((android.view.ViewGroup) v).getChildAt(i))) return true;
            }
        }
        return false;
    }

    @Test
    public void refusingTheAgreementClosesTheApp() {
        app.launch();
        app.waitSeconds(6);
        app.tap("tv_cancel");
        // No top activity remains, so refusing closed the app.
        assertNull(app.top());
    }

    @Test
    public void forcedUpdateOffersOnlyTheDownload() {
        JSONObject v = server.store.list("versions").getJSONObject(0);
        // Raising the version code to 2 makes the check report a newer build; forceUpdate removes
        // the cancel button.
        v.put("appVersionCode", 2);
        v.put("appVersionName", "1.1.0");
        v.put("forceUpdate", true);
        app.launch();
        app.waitSeconds(6);
        assertEquals("发现新版本 ： 1.1.0", app.text("tv_title"));
        assertFalse("no way past a forced update", app.shows("tv_cancel"));
        // Back does not dismiss a forced update.
        app.back();
        assertEquals("back leaves the forced update up", "发现新版本 ： 1.1.0", app.text("tv_title"));
        app.tap("tv_confirm");
        assertTrue(app.takeToasts().contains("请按提示进行下载后安装新版本"));
        // The download is handed to a VIEW intent for the apk URL, and after that the app closes.
        assertTrue(app.takeIntents().contains("android.intent.action.VIEW " + server.store.url("/download/luckpets.apk")));
        assertNull(app.top());
    }

    @Test
    public void optionalUpdateCanBeSkipped() {
        server.store.list("versions").getJSONObject(0).put("appVersionCode", 2);
        app.launch();
        app.waitSeconds(6);
        app.tap("tv_cancel");
        // Skipping the update leads on to the agreement dialog.
        assertEquals("同意", app.text("tv_confirm"));
    }

    @Test
    public void returningUserGoesStraightToTheMainScreen() {
        // With is_first_open false, the agreement and the intro are both skipped.
        SPUtil.putBoolean("is_first_open", false);
        app.launch();
        app.waitSeconds(6);
        assertTrue(app.top() instanceof MainActivity);
    }

    @Test
    public void failedWelcomeCallStillCountsDownToTheAgreement() {
        // Clears the stored welcome data and makes the endpoint throw, so the welcome request
        // fails.
        server.store.obj("welcome").clear();
        server.on("v1/customer/welcome/get", c -> {
            throw new IllegalStateException("down");
        });
        app.launch();
        app.waitSeconds(6);
        // Even when the welcome call fails, the countdown still runs and the agreement appears.
        assertTrue(app.shows("tv_confirm"));
    }
}
