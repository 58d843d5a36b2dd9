/*
 * Pairs a shop id with a latitude and longitude; each setter stores its value as given and each
 * getter returns it, with no range check on the coordinates.
 */
package com.evlavik.luckpets.net.bean.request;

/**
 * Request for one shop, sent with the caller's position.
 */
public class ShopDetailData {

    /**
     * Primitive doubles, so an unset position reads 0.0 rather than null.
     */
    private double latitude;
    private double longitude;
    private String shopId;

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

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
