package com.evlavik.luckpets.net.bean.request;

/**
 * Goods list query for one pet shop. goodsType is a boxed Integer, so an unset type stays null and
 * is left out of the JSON.
 */
public class PetShopGoodsListData {

    private int pageIndex;
    private int pageSize;
    private String shopId;
    private Integer goodsType;
    private String goodsName;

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

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public Integer getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(Integer goodsType) {
        this.goodsType = goodsType;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }
}
