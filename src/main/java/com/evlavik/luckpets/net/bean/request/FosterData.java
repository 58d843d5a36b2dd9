/*
 * Gathers paging, a type code and a position for a foster list request. The setters store values
 * unchecked, and no field depends on another, so they can be set in any order.
 */
package com.evlavik.luckpets.net.bean.request;

/**
 * Foster list query: paging, a type and the caller's position. Every field reads 0 until set.
 */
public class FosterData {

    private int pageIndex;
    private int pageSize;
    private int type;
    /**
     * Unset latitude and longitude both read 0.0, which looks the same as a real position at 0, 0.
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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
