/*
 * Holds one timestamped position with latitude, longitude and a power value, each behind a plain
 * getter and setter.
 */
package com.evlavik.luckpets.bean;

/**
 * A device position; power is the battery level in percent.
 */
public class LocationBean {

    private String createTime;
    /**
     * Primitive doubles, so a missing position reads 0.0, 0.0 rather than null.
     */
    private double latitude;
    private double longitude;
    private int power;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getPower() {
        return power;
    }

    public void setPower(int power) {
        this.power = power;
    }
}
