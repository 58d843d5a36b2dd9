/*
 * Tests the device map screen reached from iv_device. It checks the marker, time, battery and
 * report interval taken from the stub server's device data, and a refresh after a new position
 * report. It also covers a failed reverse-geocode answer, a device removed before its detail
 * loads, and a device that never reported. report() posts straight to the stub server as a tracker
 * would, so the app sees the new position only after iv_map_update. Markers are read from the AMap
 * of the TextureMapView with id "map".
 */
package com.evlavik.luckpets.ui.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.AMapException;
import com.evlavik.luckpets.AppTest;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** The device map with the pet's last position, and its refresh. */
public class DeviceFragmentTest extends AppTest {

    private AMap map() {
        return ((TextureMapView) app.find("map")).getMap();
    }

    /**
     * Row 0 is used as the device with a position and row 1 as one that never reported.
     */
    private void openDevice(int row) {
        loginAs("u1");
        launchToMain();
        app.tap("iv_device");
        app.item("rv", row);
    }

    /** The tracker itself reports a position to the server, as it does every few minutes. */
    private void report(String imei, double lat, double lng, int power) throws IOException {
        // The JSON body is built by hand; doubles print in Java's form, e.g. 30.2702. Any answer
        // other than 200 fails the test.
        HttpURLConnection c = (HttpURLConnection) new URL(server.base + "/api/device/report").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"imei\":\"" + imei + "\",\"latitude\":" + lat + ",\"longitude\":" + lng + ",\"power\":" + power + "}")
                    .getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }

    @Test
    public void mapShowsThePetsLastPositionAndRefreshes() throws IOException {
        openDevice(0);
        settleUntil(() -> !map().getMapScreenMarkers().isEmpty());
        assertEquals("设备", app.text("tvMainTitle"));
        List<Marker> markers = map().getMapScreenMarkers();
        assertEquals(1, markers.size());
        // Positions are compared within 1e-9.
        assertEquals(30.266, markers.get(0).getPosition().latitude, 1e-9);
        assertEquals(120.141, markers.get(0).getPosition().longitude, 1e-9);
        // Only the time part is checked, so the date does not matter.
        assertTrue(app.text("tv_LocationTime").endsWith(" 07:00:00"));
        assertEquals("84%", app.text("tv_DeviceQuantity"));
        assertEquals("10分钟", app.text("tv_LocationInterval"));

        // The same IMEI as the device in row 0, so the refresh shows this position and battery.
        report("866123450000011", 30.2702, 120.1388, 80);
        app.tap("iv_map_update");
        // Waits until the one marker has moved to the reported latitude.
        settleUntil(() -> map().getMapScreenMarkers().get(0).getPosition().latitude == 30.2702);
        markers = map().getMapScreenMarkers();
        assertEquals(1, markers.size());
        assertEquals(120.1388, markers.get(0).getPosition().longitude, 1e-9);
        assertEquals("80%", app.text("tv_DeviceQuantity"));
    }

    @Test
    public void aFailedAddressLookupLeavesTheMapUp() {
        openDevice(0);
        settleUntil(() -> !map().getMapScreenMarkers().isEmpty());
        // The search SDK's answer when its server can't be reached: an error code and no result.
        for (Fragment f : ((FragmentActivity) app.top()).getSupportFragmentManager().getFragments()) {
            // Each DeviceFragment in the top activity gets a null result with the unknown-host
            // code.
            if (f instanceof DeviceFragment) {
                ((DeviceFragment) f).onRegeocodeSearched(null, AMapException.CODE_AMAP_CLIENT_UNKNOWHOST_EXCEPTION);
            }
        }
        // The address stays empty while the data already shown, such as the battery, stays.
        assertEquals("", app.text("tv_PetsLocation"));
        assertEquals("84%", app.text("tv_DeviceQuantity"));
    }

    @Test
    public void aDeviceGoneBeforeItsDetailLoadsLeavesTheButtonsIdle() {
        loginAs("u1");
        launchToMain();
        app.tap("iv_device");
        // Clearing the owner on the server after the list has loaded makes the detail request fail
        // with "设备不存在".
        server.store.find("devices", "imei", "866123450000011").put("userId", null);
        app.item("rv", 0);
        assertTrue(app.takeToasts().contains("设备不存在"));
        // With no detail loaded, tapping each map button changes nothing: the title stays and no
        // marker appears.
        app.tap("iv_map_device");
        app.tap("iv_map_route");
        app.tap("iv_map_update");
        assertEquals("设备", app.text("tvMainTitle"));
        assertTrue(map().getMapScreenMarkers().isEmpty());
    }

    @Test
    public void deviceThatNeverReportedSaysSo() {
        openDevice(1);
        // The device with no position gets this toast and no marker, yet the route button is still
        // shown.
        assertTrue(app.takeToasts().contains("设备暂无定位信息"));
        assertTrue(map().getMapScreenMarkers().isEmpty());
        assertTrue(app.shows("iv_map_route"));
        assertEquals("", app.text("tv_LocationTime"));
    }
}
