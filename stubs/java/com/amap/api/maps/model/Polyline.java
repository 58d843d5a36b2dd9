/* Stand-in for the AMap 3D SDK's Polyline (com.amap.api.maps.model): a line added to the map. */
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Fixed once built, unlike the SDK's Polyline, which has setters and remove().
 */
public final class Polyline {
    private final List<LatLng> points;
    private final float width;
    private final int color;
    private final float zIndex;

    public Polyline(PolylineOptions options) {
        this.points = new ArrayList<>(options.getPoints());
        this.width = options.getWidth();
        this.color = options.getColor();
        this.zIndex = options.getZIndex();
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public float getWidth() {
        return width;
    }

    public int getColor() {
        return color;
    }

    public float getZIndex() {
        return zIndex;
    }
}
