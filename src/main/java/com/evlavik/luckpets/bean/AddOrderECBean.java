/*
 * Carries one orderId string, the same single field that AddOrderBean has.
 */
package com.evlavik.luckpets.bean;

public class AddOrderECBean {

    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
