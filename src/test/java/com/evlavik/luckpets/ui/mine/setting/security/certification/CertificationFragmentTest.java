/*
 * Fills the real-name form as u1. An empty name and then a short ID number are each rejected with
 * a toast, and nothing is stored. A valid number is then saved, the page switches to masked text,
 * and the save action is hidden. Reopening the page shows the stored name.
 */
package com.evlavik.luckpets.ui.mine.setting.security.certification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.evlavik.luckpets.ui.mine.MineTest;

import org.junit.Test;

/** Real-name certification: the form, the server's checks, then the masked card. */
public class CertificationFragmentTest extends MineTest {

    /**
     * Needs a logged-in user; it only navigates from the mine tab to certification.
     */
    private void openCertification() {
        openMineTab();
        app.tap("tv_setting");
        app.tap("rl_toAccountSecurity");
        app.tap("rl_toCertification");
    }

    @Test
    public void certifyAfterAnEmptyNameAndABadIdNumber() {
        loginAs("u1");
        openCertification();
        assertEquals("13800000001", app.text("tv_phone"));
        app.type("et_idNumber", "330106199001011234");
        app.tap("tv_mainRight");
        assertTrue(app.takeToasts().contains("请填写真实姓名"));
        app.type("et_name", "王小明");
        // Ten digits instead of eighteen, so the format check fails before anything is saved.
        app.type("et_idNumber", "3301061990");
        app.tap("tv_mainRight");
        assertTrue(app.takeToasts().contains("身份证号格式不正确"));
        // The rejected attempt must leave the stored ID unset and the form still shown.
        assertNull(server.store.find("users", "userId", "u1").getString("idNumber"));
        assertTrue(app.shows("ll_unCertification"));

        app.type("et_idNumber", "330106199001011234");
        app.tap("tv_mainRight");
        JSONObject user = server.store.find("users", "userId", "u1");
        assertEquals("王小明", user.getString("realName"));
        assertEquals("330106199001011234", user.getString("idNumber"));
        assertFalse(app.shows("ll_unCertification"));
        // The ID keeps its first six and last four digits and the phone its first three and last
        // four, with eight asterisks between in both.
        assertEquals("身份证：330106********1234", app.text("tv_idNumber"));
        assertEquals("手机号：138********0001", app.text("tv_mobile"));
        assertFalse("the form can't be saved again", app.shows("tv_mainRight"));

        app.back();
        // Reopening reads the saved certification, so the name shows as plain text.
        app.tap("rl_toCertification");
        assertEquals("王小明", app.text("tv_name"));
    }
}
