/*
 * Pairs a customer address string with a shop id string; both stay null until set and are returned
 * exactly as stored.
 */
package com.evlavik.luckpets.net.bean.request;

public class DeliveryComputeData {
    private String customerAddress;
    private String shopId;

    public String getCustomerAddress() {
        return customerAddress;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
