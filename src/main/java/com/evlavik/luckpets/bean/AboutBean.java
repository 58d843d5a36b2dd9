/*
 * Holds one QR code URL string; it stays null until setQrCodeUrl stores one.
 */
package com.evlavik.luckpets.bean;

public class AboutBean {

    private String qrCodeUrl;

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }
}
