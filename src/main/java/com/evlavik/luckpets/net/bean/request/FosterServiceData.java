/*
 * Holds the pet type, sort type, position, paging and shop name for a foster service list request.
 * It has the same fields as the consignment query except the start time, and every setter stores
 * its value unchecked.
 */
package com.evlavik.luckpets.net.bean.request;

/**
 * Foster service list query. The numeric fields read 0 and shopName null until set.
 */
public class FosterServiceData {

    private int petType;
    private int sortType;
    private double latitude;
    private double longitude;
    private int pageIndex;
    private int pageSize;
    /**
     * shopName is the only reference field, so it alone can be null. An empty string set here is
     * kept as an empty string, not turned into null.
     */
    private String shopName;

    public int getPetType() {
        return petType;
    }

    public void setPetType(int petType) {
        this.petType = petType;
    }

    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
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

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
