package com.evlavik.luckpets.net.bean.request;

import java.util.List;

/**
 * Request carrying the cart model ids to remove, null until setModelIds is called.
 */
public class RemoveShoppingCartData {

    private List<String> modelIds;

    public List<String> getModelIds() {
        return modelIds;
    }

    public void setModelIds(List<String> modelIds) {
        this.modelIds = modelIds;
    }
}
