/*
 * Describes a named circular fence as an AMap LatLng centre and a float radius.
 */
package com.evlavik.luckpets.bean;

import com.amap.api.maps.model.LatLng;

public class FenceBean {
    private String name;

    private LatLng circlePoint;


    /**
     * Reads 0f when never set, and any float, negatives included, is stored as given.
     */
    private float radious;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public LatLng getCirclePoint() {
        return circlePoint;
    }

    public void setCirclePoint(LatLng circlePoint) {
        this.circlePoint = circlePoint;
    }

    public float getRadious() {
        return radious;
    }

    public void setRadious(float radious) {
        this.radious = radious;
    }
}
