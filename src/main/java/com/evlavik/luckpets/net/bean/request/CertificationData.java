package com.evlavik.luckpets.net.bean.request;

/**
 * Real-name certification request: a real name and an id number, both null until set.
 */
public class CertificationData {

    private String idNumber;
    private String realName;

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
