package com.evlavik.luckpets;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evlavik.luckpets.bean.UserData;
import com.evlavik.luckpets.driver.AppDriver;
import com.evlavik.luckpets.manager.LuckPetsUserManager;
import com.evlavik.luckpets.stubserver.StubServer;
import com.evlavik.luckpets.ui.conversation.ConversationActivity;
import com.evlavik.luckpets.utils.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

/**
 * Base of the tests: the app on Robolectric against a freshly seeded stub server, driven as its user
 * drives it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public abstract class AppTest {
    protected AppDriver app;
    protected StubServer server;

    @Before
    public void startApp() {
        app = new AppDriver();
        server = app.server;
        server.reset();
    }

    @After
    public void stopApp() {
        app.close();
    }

    /** Starts the app as a user who accepted the agreement before, and waits for the main screen. */
    protected void launchToMain() {
        SPUtil.putBoolean("is_first_open", false);
        app.launch();
        app.waitSeconds(6);
    }

    /**
     * Signs the user in as the login screen does after the server accepted them (a session on the
     * server, the session data kept by LuckPetsUserManager.login); call before launching.
     */
    protected UserData loginAs(String userId) {
        JSONObject user = server.store.find("users", "userId", userId);
        JSONObject data = new JSONObject();
        data.put("token", server.store.issueToken(userId));
        data.put("user", server.store.userView(user));
        UserData userData = JSON.parseObject(data.toJSONString(), UserData.class);
        LuckPetsUserManager.getInstance().login(userData);
        return userData;
    }

    /** The IM conversation that is open, as "targetId title"; going back closes it. */
    protected String openChat() {
        android.app.Activity top = app.top();
        org.junit.Assert.assertTrue(String.valueOf(top), top instanceof ConversationActivity);
        String chat = top.getIntent().getData().getQueryParameter("targetId") + " " + top.getTitle();
        app.back();
        return chat;
    }

    /** Runs the app's pending work until the condition holds, for at most five seconds. */
    protected void settleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            app.settle();
        }
    }
}
