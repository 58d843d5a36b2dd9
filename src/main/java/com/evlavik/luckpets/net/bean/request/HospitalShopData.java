/*
 * Carries paging values and the caller's position for a hospital shop list. Each setter stores its
 * argument unchecked, so a page size of 0 or below is kept as given.
 */
package com.evlavik.luckpets.net.bean.request;

/**
 * Hospital shop list query: paging and the caller's position. Every field reads 0 until set.
 */
public class HospitalShopData {

    private int pageIndex;
    private int pageSize;
    /**
     * The coordinates are primitives, so leaving them unset leaves them at 0.0 rather than absent.
     */
    private double latitude;
    private double longitude;

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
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
