/*
 * Names one hospital shop by id and carries the caller's latitude and longitude with it. The three
 * fields are independent and set without checks.
 */
package com.evlavik.luckpets.net.bean.request;

/**
 * Request for one hospital shop, sent with the caller's position.
 */
public class HospitalDetailData {

    private String shopId;
    /**
     * Unset coordinates read 0.0 rather than null.
     */
    private double latitude;
    private double longitude;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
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
}
