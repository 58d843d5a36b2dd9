/*
 * Holds a single contactPhone string, stored and returned without any format check.
 */
package com.evlavik.luckpets.bean;

public class ConnectBean {

    private String contactPhone;

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }
}
