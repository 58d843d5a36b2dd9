package com.evlavik.luckpets.ui.mine;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.evlavik.luckpets.AppTest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SupportFragment;

/** What the tests of the "mine" area share: the tab, the page on top, SMS codes and picked pictures. */
public abstract class MineTest extends AppTest {

    /** Starts the app and opens the "mine" tab. */
    protected void openMineTab() {
        launchToMain();
        app.tap("rbtn_mine");
    }

    /** The page on top of the main activity's stack. */
    protected SupportFragment topPage() {
        return ((SupportActivity) app.top()).getTopFragment();
    }

    protected void assertOn(Class<?> page) {
        if (!page.isInstance(topPage())) {
            throw new AssertionError("expected " + page.getSimpleName() + ":\n" + app.screen());
        }
    }

    /** The last code the server sent to the phone, as the user reads it in the SMS (the server's log). */
    protected String smsCode(String phone) {
        return server.store.find("smsCodes", "phone", phone).getString("code");
    }

    /** A real picture file on the device, as the album holds them. */
    protected File picture(String name, int color) throws IOException {
        File file = new File(app.app.getCacheDir(), name);
        Bitmap bmp = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(color == 0 ? Color.RED : color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
