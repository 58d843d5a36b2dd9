/*
 * Covers the "mine" tab's pet list for u1. The list shows breed, weight, birthday, status and
 * whether a device is bound, and it omits other users' pets. A row's buttons open the device
 * screen or bind a device. The same list also serves as a picker: from a device's edit screen it
 * hides the device buttons and hands the tapped pet back.
 */
package com.evlavik.luckpets.ui.mine.pets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.evlavik.luckpets.AppTest;
import com.evlavik.luckpets.ui.device.DeviceFragment;

import org.junit.Test;

import me.yokeyword.fragmentation.SupportActivity;

/** My pets, their devices, and the pet picker other screens use. */
public class PetsFragmentTest extends AppTest {

    /**
     * Logs in before launching, so the "mine" tab opens with u1's pets.
     */
    private void openPets() {
        loginAs("u1");
        launchToMain();
        app.tap("rbtn_mine");
        app.tap("tv_mine_pets");
        assertEquals("我的宠物", app.text("tvMainTitle"));
    }

    /**
     * Counts adapter items rather than visible rows.
     */
    private int rows() {
        return ((RecyclerView) app.find("rv")).getAdapter().getItemCount();
    }

    @Test
    public void myPetsListShowsTheServersPetsAndTheirDevice() {
        openPets();
        // u1 has exactly two pets: one cat with a device and one dog without.
        assertEquals(2, rows());
        assertTrue(app.shows("咪咪"));
        assertTrue(app.shows("猫·英国短毛猫 | 4.5kg"));
        assertTrue(app.shows("2022-03-01"));
        assertTrue(app.shows("已绝育 | 已免疫"));
        assertTrue(app.shows("已绑设备"));
        assertTrue(app.shows("狗·金毛寻回犬 | 28kg"));
        assertTrue(app.shows("未绑设备"));
        assertFalse("another user's pet is not listed", app.shows("豆豆"));

        // For the pet with a bound device, the button opens the device screen on top of the
        // fragment stack.
        app.tap("tv_lookDevice");
        assertTrue(((SupportActivity) app.top()).getTopFragment() instanceof DeviceFragment);
    }

    @Test
    public void bindingADeviceFromThePetsRow() {
        openPets();
        app.tap("tv_bindDevice");
        assertEquals("我的设备", app.text("tvMainTitle"));
        // Picks the second device, which opens its screen with the pet already set.
        app.item("rv", 1);
        // the device screen opens with the pet already chosen
        assertEquals("旺财", app.text("tv_pets_name"));
        app.tap("tv_saveDevices");
        // Saving binds the device to pet p2 in the store.
        assertEquals("p2", server.store.find("devices", "imei", "866123450000022").getString("petId"));
        // Two backs return through the device list to the pets list. The list then shows the new
        // binding, so no pet is left without a device.
        app.back();
        app.back();
        assertEquals("我的宠物", app.text("tvMainTitle"));
        assertFalse(app.shows("未绑设备"));
        assertTrue(app.shows("tv_lookDevice"));
    }

    @Test
    public void pickingAPetHandsItBackToTheDevice() {
        loginAs("u1");
        launchToMain();
        // Enters through home's device icon and the second device's edit screen, rather than
        // through the "mine" tab.
        app.tap("iv_device");
        app.item("rv", 1);
        app.tap("iv_map_device");
        assertTrue(app.shows("选择宠物"));
        app.tap("rl_pet");
        assertEquals("我的宠物", app.text("tvMainTitle"));
        // In picker mode, neither device button is shown.
        assertFalse("the picker hides the device buttons", app.shows("tv_bindDevice") || app.shows("tv_lookDevice"));
        // Tapping a pet returns to the edit screen with that pet's name, and the picker dialog is
        // closed.
        app.item("rv", 1);
        assertEquals("编辑设备", app.text("tvMainTitle"));
        assertEquals("旺财", app.text("tv_pets_name"));
        assertFalse(app.shows("选择宠物"));
    }
}
