package com.evlavik.luckpets;

import com.evlavik.luckpets.driver.AppDriver;
import com.evlavik.luckpets.stubserver.StubServer;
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

    /** Runs the app's pending work until the condition holds, for at most five seconds. */
    protected void settleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            app.settle();
        }
    }
}
