package com.evlavik.luckpets.net.bean.request;

/**
 * Request that swaps a cart entry from oldModelId to modelId for one goods item.
 */
public class UpdateCardModelData {

    private String goodsId;
    private String oldModelId;
    private String modelId;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getOldModelId() {
        return oldModelId;
    }

    public void setOldModelId(String oldModelId) {
        this.oldModelId = oldModelId;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }
}
