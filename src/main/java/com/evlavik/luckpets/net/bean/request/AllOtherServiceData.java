/*
 * Pairs a pet type code with a shop id for a request; petType reads 0 until set, while shopId
 * reads null.
 */
package com.evlavik.luckpets.net.bean.request;

public class AllOtherServiceData {

    private int petType;
    private String shopId;

    public int getPetType() {
        return petType;
    }

    public void setPetType(int petType) {
        this.petType = petType;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
