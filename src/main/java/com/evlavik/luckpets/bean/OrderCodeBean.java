/*
 * Holds one order code string, which stays null until setOrderCode stores it; the getter returns
 * it unchanged.
 */
package com.evlavik.luckpets.bean;

public class OrderCodeBean {

    private String orderCode;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }
}
