/*
 * Runs the about page without a login. It checks the version label and the QR image, then checks
 * that an update check against the stored version reports no update. It then raises the server's
 * version record in place and checks the dialog, toast and view intent that a newer version
 * produces.
 */
package com.evlavik.luckpets.ui.mine.setting.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.evlavik.luckpets.ui.mine.MineTest;

import org.junit.Test;

/** "about" without a login: version, the server's QR code, sharing, and the update check. */
public class AboutFragmentTest extends MineTest {

    @Test
    public void aboutShowsTheVersionAndChecksForUpdates() {
        openMineTab();
        app.tap("tv_about");
        assertEquals("版本号（1.0.0）", app.text("tv_version"));
        assertNotNull("the QR code from aboutUs", ((ImageView) app.find("iv_qrCode")).getDrawable());
        app.tap("tv_update");
        assertTrue(app.takeToasts().contains("已是最新版本"));

        app.tap("iv_mainRight");
        assertTrue("the share sheet", app.shows("千尾"));
        app.back();

        // The record is changed inside the server store, so the next update check reads version
        // code 2 instead of the value that just reported no update.
        JSONObject version = server.store.find("versions", "appType", 1);
        version.put("appVersionCode", 2);
        version.put("appVersionName", "1.1.0");
        version.put("updateContent", "新增寄养提醒");
        app.tap("tv_update");
        assertTrue(app.shows("发现新版本 ： 1.1.0"));
        assertTrue(app.shows("新增寄养提醒"));
        app.tap("确定");
        assertTrue(app.takeToasts().contains("请按提示进行下载后安装新版本"));
        // Intents are matched as action plus data URI, and the URI is the updateUrl already held
        // on the same version record.
        assertTrue(app.takeIntents().contains("android.intent.action.VIEW " + version.getString("updateUrl")));
    }
}
