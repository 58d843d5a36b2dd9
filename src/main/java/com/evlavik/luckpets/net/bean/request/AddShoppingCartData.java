package com.evlavik.luckpets.net.bean.request;

/**
 * Request that adds a goods model to the cart. num reads 0 until set.
 */
public class AddShoppingCartData {

    private String goodsId;
    private String modelId;
    private int num;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
