/*
 * Opens contact us as a logged-in user and checks both options of its call sheet. Dialling the
 * server's number fires a dial intent. Online service opens the chat activity showing the user's
 * name and phone, and back returns to contact us.
 */
package com.evlavik.luckpets.ui.mine.setting.connect;

import static org.junit.Assert.assertTrue;

import com.evlavik.luckpets.ui.mine.MineTest;
import com.jxccp.ui.view.JXInitActivity;

import org.junit.Test;

/** Contact us: the server's phone number to call, and JX online service with the user's details. */
public class ConnectFragmentTest extends MineTest {

    @Test
    public void callTheServersNumberOrOpenOnlineService() {
        loginAs("u1");
        openMineTab();
        app.tap("ll_connect");
        app.tap("rl_call");
        app.tap("呼叫   400-800-1234");
        assertTrue(app.takeIntents().contains("android.intent.action.DIAL tel:400-800-1234"));

        // The sheet is opened a second time to reach its other option.
        app.tap("rl_call");
        app.tap("在线客服");
        assertTrue(app.top() instanceof JXInitActivity);
        String screen = app.screen();
        // The screen dump serves as the assertion message, so a failure shows what the service
        // page actually displayed.
        assertTrue(screen, screen.contains("姓名：小明") && screen.contains("手机：13800000001"));
        app.back();
        assertOn(ConnectFragment.class);
    }
}
