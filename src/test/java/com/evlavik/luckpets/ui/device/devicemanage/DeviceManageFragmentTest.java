/*
 * Checks the device list opened by the home page's device icon against the test server's seeded
 * data. A logged-in user sees only their own devices, each with its bind state and pet name, and
 * tapping a row opens the device page. A logged-out user gets a login toast instead of the list. A
 * user whose only device has been detached sees the empty-list text. Each test sets the login and
 * the store before launching to the main screen.
 */
package com.evlavik.luckpets.ui.device.devicemanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlavik.luckpets.AppTest;
import com.evlavik.luckpets.ui.device.DeviceFragment;

import org.junit.Test;

import me.yokeyword.fragmentation.SupportActivity;

/** The user's devices, reached from the home page. */
public class DeviceManageFragmentTest extends AppTest {

    /**
     * Reads the text of the view called id in the row holder at adapter position n, looking the id
     * up by name in the app's package; a row not laid out yet has no holder, and the call then
     * fails with a NullPointerException.
     */
    private String row(int n, String id) {
        RecyclerView rv = (RecyclerView) app.find("rv");
        return ((TextView) rv.findViewHolderForAdapterPosition(n).itemView.findViewById(
                app.app.getResources().getIdentifier(id, "id", app.app.getPackageName()))).getText().toString();
    }

    @Test
    public void deviceListShowsTheUsersDevicesAndOpensOne() {
        loginAs("u1");
        launchToMain();
        app.tap("iv_device");
        assertEquals("我的设备", app.text("tvMainTitle"));
        // u1 has two devices, so any device of another user showing up would raise this count.
        assertEquals(2, ((RecyclerView) app.find("rv")).getAdapter().getItemCount());
        assertEquals("咪咪的项圈", row(0, "tv_device_name"));
        assertEquals("已绑定宠物", row(0, "tv_bind_tip"));
        assertEquals("咪咪", row(0, "tv_pets_name"));
        assertEquals("备用定位器", row(1, "tv_device_name"));
        assertEquals("未绑定宠物", row(1, "tv_bind_tip"));
        assertFalse("another user's device is not listed", app.shows("豆豆的定位器"));

        // Tapping the first row must leave DeviceFragment as the activity's top fragment.
        app.item("rv", 0);
        assertTrue(((SupportActivity) app.top()).getTopFragment() instanceof DeviceFragment);
    }

    @Test
    public void loggedOutUserIsAskedToLogIn() {
        launchToMain();
        app.tap("iv_device");
        assertTrue(app.takeToasts().contains("请先登录"));
        assertFalse(app.shows("我的设备"));
    }

    @Test
    public void userWithoutDevicesSeesTheEmptyList() {
        loginAs("u2");
        // Clears the owner of this device in the server store before launch, so u2 has no device
        // left to list.
        server.store.find("devices", "imei", "866123450000044").put("userId", null);
        launchToMain();
        app.tap("iv_device");
        assertTrue(app.shows("暂无设备"));
    }
}
