package com.evlavik.luckpets.net.bean.request;

/**
 * Request pairing a phone number with the SMS code sent to it. Both are null until set.
 */
public class CheckSmsCodeData {

    private String phone;
    private String smsCode;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
