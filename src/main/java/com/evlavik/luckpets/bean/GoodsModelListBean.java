/*
 * Holds one model of a goods item, used by both GoodsListBean and GoodsDetailBean: an id, a name
 * and a price, each a string behind a plain getter and setter.
 */
package com.evlavik.luckpets.bean;

/**
 * One model (spec) of a goods item; price is a decimal string.
 */
public class GoodsModelListBean {

    private String modelId;
    private String modelName;
    private String price;

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
