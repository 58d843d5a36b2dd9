/*
 * A mutable holder of three strings, filled through the setters and read back unchanged through
 * the getters; nothing here checks format, length or emptiness, so validation falls to the caller.
 */
package com.evlavik.luckpets.net.bean.request;

/**
 * Password request: phone, new password and SMS code, all null until set.
 */
public class SetPasswordData {

    private String phone;
    private String password;
    private String smsCode;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
