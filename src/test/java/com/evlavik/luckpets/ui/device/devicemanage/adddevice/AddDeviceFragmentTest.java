/*
 * Opens the add-device form from the device list's title-bar right icon and checks binding. A
 * valid serial and code assign the device to u1 in the server store and return to the list, which
 * grows from two rows to three. The form itself refuses empty fields. The server refuses a wrong
 * code or a device owned by another user with a toast, leaving the store unchanged and the form
 * open.
 */
package com.evlavik.luckpets.ui.device.devicemanage.adddevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.evlavik.luckpets.AppTest;

import org.junit.Test;

/** Binding a device by its serial number and code. */
public class AddDeviceFragmentTest extends AppTest {

    /**
     * Shared entry for both tests; asserting the title here makes a broken navigation fail at once
     * rather than at a later field lookup.
     */
    private void openForm() {
        loginAs("u1");
        launchToMain();
        app.tap("iv_device");
        app.tap("iv_mainRight");
        assertEquals("添加设备", app.text("tvMainTitle"));
    }

    @Test
    public void bindingADeviceAddsItToTheList() {
        openForm();
        app.type("et_deviceId", "866123450000033");
        app.type("et_deviceName", "9142");
        app.tap("tv_saveDevices");
        JSONObject device = server.store.find("devices", "imei", "866123450000033");
        assertEquals("u1", device.getString("userId"));
        assertEquals("我的设备", app.text("tvMainTitle"));
        assertEquals(3, ((RecyclerView) app.find("rv")).getAdapter().getItemCount());
        assertTrue(app.shows("宠物定位器"));
    }

    @Test
    public void formChecksItsFieldsAndTheServerChecksTheCode() {
        openForm();
        app.tap("tv_saveDevices");
        assertTrue(app.takeToasts().contains("设备序列号不能为空"));
        app.type("et_deviceId", "866123450000033");
        app.tap("tv_saveDevices");
        assertTrue(app.takeToasts().contains("设备验证码不能为空"));

        // From here both fields are filled, so the empty-field toasts can no longer fire and any
        // refusal comes from the server's code check.
        app.type("et_deviceName", "0000");
        app.tap("tv_saveDevices");
        assertTrue(app.takeToasts().contains("设备验证码错误"));
        // A device already bound to another user, sent with a code the form accepts, tests the
        // ownership refusal apart from the wrong-code refusal.
        app.type("et_deviceId", "866123450000044");
        app.type("et_deviceName", "4410");
        app.tap("tv_saveDevices");
        assertTrue(app.takeToasts().contains("设备已被其他用户绑定"));
        // After both refusals the first serial must still have no owner.
        assertNull(server.store.find("devices", "imei", "866123450000033").getString("userId"));
        assertEquals("添加设备", app.text("tvMainTitle"));
    }
}
