package com.evlavik.luckpets.net.bean.request;

/**
 * Request naming one goods item and its shop. Both ids are null until set.
 */
public class ServiceBeanData {

    private String goodsId;
    private String shopId;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
