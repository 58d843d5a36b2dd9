/*
 * Holds one orderInfo string as received, with no parsing or checking here.
 */
package com.evlavik.luckpets.bean;

public class AlipayBean {

    private String orderInfo;

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
