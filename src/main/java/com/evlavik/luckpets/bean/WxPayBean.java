/*
 * A plain holder of five strings, each null until its setter runs. Nothing here builds, checks or
 * recomputes sign, so changing any other field after the server signed them would leave sign no
 * longer matching.
 */
package com.evlavik.luckpets.bean;

/**
 * The fields of a WeChat PayReq, as the server signed them.
 */
public class WxPayBean {

    private String partnerId;
    private String prepayId;
    private String nonceStr;
    /**
     * Kept as text, so no numeric conversion can alter the value that was signed.
     */
    private String timestamp;
    private String sign;

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
