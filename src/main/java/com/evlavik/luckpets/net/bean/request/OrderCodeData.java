package com.evlavik.luckpets.net.bean.request;

/**
 * Request carrying one order id, which is null until setOrderId is called.
 */
public class OrderCodeData {

    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
