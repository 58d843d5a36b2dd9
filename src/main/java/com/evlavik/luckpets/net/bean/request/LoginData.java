package com.evlavik.luckpets.net.bean.request;

/**
 * Login request. The type code says which credentials are filled in; the others stay null and are
 * left out of the JSON.
 */
public class LoginData {

    private String openid;
    private int type;
    private String phone;
    private String password;
    private String code;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
