package com.evlavik.luckpets.net.bean.request;

/**
 * Request carrying the phone number an SMS code is sent to. It is null until setPhone is called.
 */
public class VerifyCodeBean {

    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
