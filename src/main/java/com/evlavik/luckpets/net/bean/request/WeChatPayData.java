/*
 * Holds the fields a payment call needs for one order; each setter stores its value as given and
 * each getter returns it, with no checks.
 */
package com.evlavik.luckpets.net.bean.request;

/**
 * Payment request for one order: a pay type, a description and the client ip.
 */
public class WeChatPayData {

    private String orderId;
    private String description;
    /**
     * The ip is a plain string, neither parsed nor validated here.
     */
    private String ip;
    /**
     * payType is an int code that reads 0 until set; nothing here limits its range.
     */
    private int payType;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
