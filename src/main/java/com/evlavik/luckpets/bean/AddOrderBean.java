/*
 * Holds a single orderId string, null until setOrderId assigns it.
 */
package com.evlavik.luckpets.bean;

public class AddOrderBean {

    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
