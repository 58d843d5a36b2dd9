package com.evlavik.luckpets.net.bean.request;

/**
 * Account removal request: phone, SMS code and a reason, all null until set.
 */
public class LogoutData {

    private String phone;
    private String smsCode;
    private String reason;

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

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
