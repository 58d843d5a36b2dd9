package com.evlavik.luckpets.net.bean.request;

/**
 * Request naming the order to cancel and its shop. Both ids are null until set.
 */
public class CancelOrderData {

    private String orderId;
    private String shopId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
