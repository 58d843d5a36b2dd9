package com.evlavik.luckpets.net.bean.request;

/**
 * Request carrying one goods id, which is null until setGoodsId is called.
 */
public class GoodsDetailData {

    private String goodsId;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }
}
