/*
 * Opens the unbind page from a device's edit page and checks the SMS-code flow. Requesting a code
 * starts a countdown that disables the button. The stored code unbinds the device and drops it
 * from the list, two rows to one. An empty or wrong code is refused with a toast and the owner is
 * kept. The code is read straight from the server store's smsCodes table rather than from a
 * message.
 */
package com.evlavik.luckpets.ui.device.devicemanage.unbind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.evlavik.luckpets.AppTest;

import org.junit.Test;

/** Unbinding a device with the SMS code sent to the user's phone. */
public class UnBindDeviceFragmentTest extends AppTest {

    private void openUnbind() {
        loginAs("u1");
        launchToMain();
        app.tap("iv_device");
        app.item("rv", 0);
        app.tap("iv_map_device");
        app.tap("iv_mainRight");
        assertEquals("解绑设备", app.text("tvMainTitle"));
        assertEquals("866123450000011", app.text("tv_device_number"));
    }

    /** The code the server "sent" to the phone (the user reads it in the server's log). */
    private String smsCode() {
        // The store has a row for the phone only after a code was requested (the second test waits
        // for it to be non-null), so call this after tapping tv_messageCode_get or it throws.
        return server.store.find("smsCodes", "phone", "13800000001").getString("code");
    }

    @Test
    public void unbindWithTheSmsCode() {
        openUnbind();
        app.tap("tv_messageCode_get");
        // The label changes asynchronously; waiting for the first countdown value makes the
        // disabled-state check meaningful.
        settleUntil(() -> "60s".equals(app.text("tv_messageCode_get")));
        assertEquals("60s", app.text("tv_messageCode_get"));
        assertFalse(app.find("tv_messageCode_get").isEnabled());
        app.type("et_message_code", smsCode());
        app.tap("tv_saveDevices");

        assertNull(server.store.find("devices", "imei", "866123450000011").getString("userId"));
        assertEquals("我的设备", app.text("tvMainTitle"));
        assertEquals(1, ((RecyclerView) app.find("rv")).getAdapter().getItemCount());
        assertFalse(app.shows("咪咪的项圈"));
    }

    @Test
    public void codeIsRequiredAndMustBeTheOneSent() {
        openUnbind();
        app.tap("tv_saveDevices");
        assertTrue(app.takeToasts().contains("验证码不能为空"));
        app.tap("tv_messageCode_get");
        settleUntil(() -> server.store.find("smsCodes", "phone", "13800000001") != null);
        // Picks a code sure to differ from the stored one: 111111 if the stored code is 000000,
        // otherwise 000000.
        app.type("et_message_code", smsCode().equals("000000") ? "111111" : "000000");
        app.tap("tv_saveDevices");
        assertTrue(app.takeToasts().contains("验证码错误"));
        // The refused code leaves the device bound to u1.
        assertEquals("u1", server.store.find("devices", "imei", "866123450000011").getString("userId"));
        // After 60 seconds the countdown has run out and the button shows its starting label
        // again.
        app.waitSeconds(60);
        assertEquals("获取验证码", app.text("tv_messageCode_get"));
    }
}
