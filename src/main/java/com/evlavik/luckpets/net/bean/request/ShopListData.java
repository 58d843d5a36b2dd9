/*
 * Nine independent fields, each stored by its setter as given and returned by its getter; no
 * setter checks ranges or links one field to another, so a caller must set every value it needs
 * before the object is used.
 */
package com.evlavik.luckpets.net.bean.request;

/**
 * Shop list query: shop, search, sort and pet types, the caller's position, paging and a keyword.
 * The numeric fields read 0 and keyword null until set.
 */
public class ShopListData {

    /**
     * The meaning of each type code is decided by whoever reads this object; nothing here limits
     * the values.
     */
    private int shopType;
    private int searchType;
    private int sortType;
    /**
     * An unset latitude and longitude read 0.0, which is a real coordinate rather than a missing
     * one.
     */
    private double latitude;
    private double longitude;
    private int petType;
    /**
     * Paging values are kept as given; nothing here says whether pageIndex counts from 0 or 1, and
     * a pageSize of 0 is stored unchanged.
     */
    private int pageIndex;
    private int pageSize;
    private String keyword;

    public int getShopType() {
        return shopType;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
    }

    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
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

    public int getPetType() {
        return petType;
    }

    public void setPetType(int petType) {
        this.petType = petType;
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

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
