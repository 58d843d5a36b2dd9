/*
 * Opens a device's track map from the device list and checks the polyline drawn for the day chosen
 * in the title. The first device has seeded points for today and yesterday. The second device
 * starts with no points, and its two-point line is built from positions posted to the test
 * server's report endpoint. The title shows the day with an arrow; tapping it opens a picker whose
 * entries are DateUtil.getFiveDate, index 0 being today here. Assertions read the AMap of the
 * tm_map view directly.
 */
package com.evlavik.luckpets.ui.device.tracklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.evlavik.luckpets.AppTest;
import com.evlavik.luckpets.utils.DateUtil;

import org.junit.Test;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** A day's track of the device, picked in the title. */
public class TrackListFragmentTest extends AppTest {

    /**
     * Fetched again on each call, so every assertion sees the map's current polylines and camera.
     */
    private AMap map() {
        return ((TextureMapView) app.find("tm_map")).getMap();
    }

    /**
     * device is the row index in u1's list: row 0 has a seeded track and row 1 has none.
     */
    private void openTrack(int device) {
        loginAs("u1");
        launchToMain();
        app.tap("iv_device");
        app.item("rv", device);
        app.tap("iv_map_route");
    }

    @Test
    public void trackOfTodayThenYesterday() {
        openTrack(0);
        // The track arrives asynchronously; waiting for a polyline keeps the reads below from
        // seeing an empty map.
        settleUntil(() -> !map().getPolylines().isEmpty());
        List<String> days = DateUtil.getFiveDate();
        // The title is the date, a space, a newline, a space and a down arrow.
        assertEquals(days.get(0) + " \n ↓", app.text("tvMainTitle"));
        List<Polyline> lines = map().getPolylines();
        assertEquals(1, lines.size());
        List<LatLng> points = lines.get(0).getPoints();
        assertEquals(4, points.size());
        assertEquals(30.2592, points.get(0).latitude, 1e-9);
        // First and last of the four points; the camera check averages them: (30.2592 + 30.266) /
        // 2 = 30.2626.
        assertEquals(30.266, points.get(3).latitude, 1e-9);
        // the camera looks at the middle of the day's track
        assertEquals((30.2592 + 30.266) / 2, map().getCameraPosition().target.latitude, 1e-9);

        app.tap("tvMainTitle");
        // Choosing the second entry loads that day's track, a single line of five points.
        app.tap(days.get(1));
        assertEquals(days.get(1) + " \n ↓", app.text("tvMainTitle"));
        lines = map().getPolylines();
        assertEquals(1, lines.size());
        assertEquals(5, lines.get(0).getPoints().size());
        assertEquals(30.2741, lines.get(0).getPoints().get(0).latitude, 1e-9);
        assertEquals(120.1402, lines.get(0).getPoints().get(4).longitude, 1e-9);
    }

    @Test
    public void trackIsComputedFromWhatTheTrackerReported() throws IOException {
        openTrack(1);
        // Checked without waiting, right after opening.
        assertTrue("a tracker that never reported has no track", map().getPolylines().isEmpty());
        report("866123450000022", 30.25, 120.15);
        report("866123450000022", 30.26, 120.16);
        // Choosing today again in the picker makes the page load the track after the two reports.
        app.tap("tvMainTitle");
        app.tap(DateUtil.getFiveDate().get(0));
        assertEquals(1, map().getPolylines().size());
        List<LatLng> points = map().getPolylines().get(0).getPoints();
        assertEquals(2, points.size());
        assertEquals(30.26, points.get(1).latitude, 1e-9);
    }

    /**
     * Posts one position as raw JSON with a fixed power of 70, as a tracker would. The coordinates
     * are written by Java's double-to-string conversion, so 30.25 is sent as 30.25.
     */
    private void report(String imei, double lat, double lng) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.base + "/api/device/report").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"imei\":\"" + imei + "\",\"latitude\":" + lat + ",\"longitude\":" + lng + ",\"power\":70}")
                    .getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response code completes the request; anything but 200 fails the test before
        // the map is checked.
        assertEquals(200, c.getResponseCode());
    }
}
