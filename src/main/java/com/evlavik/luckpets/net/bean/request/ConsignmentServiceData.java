/*
 * Carries the start time, pet type, sort choice, position, paging and optional shop name of a
 * consignment list request as independent fields. Each setter stores its argument as given, with
 * no validation, so the caller must set every value it needs before passing the object on.
 */
package com.evlavik.luckpets.net.bean.request;

import java.util.Date;

/**
 * Consignment service list query. mayStartTime1 is a Date and stays null until set; the numeric
 * fields read 0.
 */
public class ConsignmentServiceData {

    /**
     * The setter keeps the caller's Date reference, not a copy, so changing that Date later also
     * changes this request.
     */
    private Date mayStartTime1;
    private int petType;
    private int sortType;
    /**
     * Latitude and longitude default to 0.0, so an unset position cannot be told apart from a real
     * one at 0, 0.
     */
    private double latitude;
    private double longitude;
    private int pageIndex;
    private int pageSize;
    private String shopName;

    public Date getMayStartTime1() {
        return mayStartTime1;
    }

    public void setMayStartTime1(Date mayStartTime1) {
        this.mayStartTime1 = mayStartTime1;
    }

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
