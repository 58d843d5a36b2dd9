/*
 * Holds the full detail of one goods item: its text, its cover and three string lists, the price
 * range, sales, its models as GoodsModelListBean, and the owning shop with its business user id.
 * Unlike GoodsListBean there is no paging wrapper, because the class itself is the item. Every
 * member is a plain getter and setter pair.
 */
package com.evlavik.luckpets.bean;

import java.util.List;

public class GoodsDetailBean {

    private String goodsId;
    private String goodsName;
    private String description;
    private String cover;
    /**
     * Each list getter returns the stored reference itself, so edits through it change this bean;
     * each list is null when never set.
     */
    private List<String> imgList;
    /**
     * Kept apart from imgList; nothing here merges the two.
     */
    private List<String> detailImgList;
    /**
     * Tags as plain strings, the same shape GoodsListBean records use.
     */
    private List<String> phraseTagList;
    /**
     * minPrice and maxPrice are strings stored separately. Nothing here derives them from the
     * model prices, so they can disagree with goodsModelList.
     */
    private String minPrice;
    private String maxPrice;
    /**
     * An int count that reads 0 when never set.
     */
    private int sales;
    /**
     * The same GoodsModelListBean type that GoodsListBean records use, so each model holds a
     * modelId, a modelName and a price string.
     */
    private List<GoodsModelListBean> goodsModelList;
    private String shopId;
    private String shopName;
    private String shopCover;
    /**
     * Stored separately from shopId; nothing here links the two.
     */
    private String businessUserId;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public List<String> getDetailImgList() {
        return detailImgList;
    }

    public void setDetailImgList(List<String> detailImgList) {
        this.detailImgList = detailImgList;
    }

    public List<String> getPhraseTagList() {
        return phraseTagList;
    }

    public void setPhraseTagList(List<String> phraseTagList) {
        this.phraseTagList = phraseTagList;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public List<GoodsModelListBean> getGoodsModelList() {
        return goodsModelList;
    }

    public void setGoodsModelList(List<GoodsModelListBean> goodsModelList) {
        this.goodsModelList = goodsModelList;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopCover() {
        return shopCover;
    }

    public void setShopCover(String shopCover) {
        this.shopCover = shopCover;
    }

    public String getBusinessUserId() {
        return businessUserId;
    }

    public void setBusinessUserId(String businessUserId) {
        this.businessUserId = businessUserId;
    }
}
