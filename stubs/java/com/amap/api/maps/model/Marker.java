/* Stand-in for the AMap 3D SDK's Marker (com.amap.api.maps.model): a marker added to the map. */
package com.amap.api.maps.model;

import java.util.Collection;

public final class Marker {
    private final LatLng position;
    private final String title;
    private final BitmapDescriptor icon;
    private final boolean visible;
    private final Collection<Marker> map;

    public Marker(MarkerOptions options, Collection<Marker> map) {
        this.map = map;
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.icon = options.getIcon();
        this.visible = options.isVisible();
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public boolean isVisible() {
        return visible;
    }

    /** Takes the marker off the map it was added to. */
    public void remove() {
        map.remove(this);
    }
}
