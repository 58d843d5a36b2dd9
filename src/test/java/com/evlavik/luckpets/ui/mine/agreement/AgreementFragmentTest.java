/*
 * Opens the agreements page from the mine tab without logging in and taps each of the four
 * agreement rows in turn. For each, it checks that the screen dump shows a WebView loading that
 * agreement's page, then goes back to the list.
 */
package com.evlavik.luckpets.ui.mine.agreement;

import static org.junit.Assert.assertTrue;

import com.evlavik.luckpets.ui.mine.MineTest;

import org.junit.Test;

/** The agreements list (no login needed) opens each agreement as a web page. */
public class AgreementFragmentTest extends MineTest {

    @Test
    public void eachAgreementOpensItsPage() {
        openMineTab();
        app.tap("tv_privacy");
        String[][] rows = {
                {"rl_toUserAgreement", "%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE.html"},
                {"rl_toUserPrivacyAgreement", "%E7%94%A8%E6%88%B7%E9%9A%90%E7%A7%81%E5%8D%8F%E8%AE%AE.html"},
                {"rl_toFosterAgreement", "%E5%AF%84%E5%85%BB%E5%8D%8F%E8%AE%AE.html"},
                {"rl_toConsignmentAgreement", "%E6%89%98%E8%BF%90%E5%8D%8F%E8%AE%AE.html"}};
        // Each pass goes back and checks that AgreementFragment is on top again, so the next row
        // can be tapped.
        for (String[] row : rows) {
            app.tap(row[0]);
            String screen = app.screen();
            // The screen dump doubles as the failure message, showing what was open instead.
            assertTrue(screen, screen.contains("WebView url=https://www.petcare.example/sys/" + row[1]));
            app.back();
            assertOn(AgreementFragment.class);
        }
    }
}
