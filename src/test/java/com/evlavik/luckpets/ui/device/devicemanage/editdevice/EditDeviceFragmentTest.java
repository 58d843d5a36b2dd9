/*
 * Reaches the edit page through the device list, the first device's page and its map-device icon.
 * It checks that the form is filled from the stored device, and that a new name, a 30-minute
 * interval and an unbound pet are all written to the server store. It also checks that an empty
 * name is refused before any write. Two backs then land on the device list, which shows the new
 * name.
 */
package com.evlavik.luckpets.ui.device.devicemanage.editdevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.evlavik.luckpets.AppTest;

import org.junit.Test;

/** Editing a device's name, report interval and pet, from its map. */
public class EditDeviceFragmentTest extends AppTest {

    /**
     * Always edits row 0 of u1's list, the device whose serial the assertions look up in the
     * store.
     */
    private void openEdit() {
        loginAs("u1");
        launchToMain();
        app.tap("iv_device");
        app.item("rv", 0);
        app.tap("iv_map_device");
        assertEquals("编辑设备", app.text("tvMainTitle"));
    }

    @Test
    public void editNameIntervalAndPet() {
        openEdit();
        assertEquals("LP-GPS01", app.text("tv_device_model"));
        assertEquals("866123450000011", app.text("tv_device_number"));
        assertEquals("2024-03-02 10:20:00", app.text("tv_device_time"));
        assertEquals("咪咪的项圈", app.text("et_deviceName"));
        assertEquals("10分钟", app.text("tv_setTime"));
        assertEquals("咪咪", app.text("tv_pets_name"));

        app.type("et_deviceName", "咪咪的新项圈");
        app.tap("rl_setTime");
        app.tap("30分钟");
        assertEquals("30分钟", app.text("tv_setTime"));
        // Unbinding asks for confirmation; after 确定 the pet name row is replaced by the pet
        // picker.
        app.tap("tv_unBind");
        app.tap("确定");
        assertTrue(app.shows("tv_selectPet"));
        assertFalse(app.shows("tv_pets_name"));
        app.tap("tv_saveDevices");

        JSONObject device = server.store.find("devices", "imei", "866123450000011");
        assertEquals("咪咪的新项圈", device.getString("deviceName"));
        // The interval is stored in seconds: 30 minutes × 60 = 1800.
        assertEquals(1800, device.getIntValue("positionTime"));
        assertNull(device.getString("petId"));
        app.back();
        app.back();
        assertEquals("我的设备", app.text("tvMainTitle"));
        assertTrue(app.shows("咪咪的新项圈"));
    }

    @Test
    public void emptyNameIsNotSaved() {
        openEdit();
        app.type("et_deviceName", "");
        app.tap("tv_saveDevices");
        assertTrue(app.takeToasts().contains("请输入设备名称"));
        // The refused save leaves the stored name as it was.
        assertEquals("咪咪的项圈", server.store.find("devices", "imei", "866123450000011").getString("deviceName"));
    }
}
