/*
 * Holds one shop id and paging values for that shop's pet trade list. The shop id stays null and
 * the page values stay 0 until their setters are called, and no value is checked.
 */
package com.evlavik.luckpets.net.bean.request;

/**
 * Pet trade list query for one shop, with paging.
 */
public class PetTradeShopTradeListData {

    private String shopId;
    private int pageIndex;
    private int pageSize;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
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
}
