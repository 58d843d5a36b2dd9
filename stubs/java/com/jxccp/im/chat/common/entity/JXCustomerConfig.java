/* Stand-in for the JX (jxccp) customer service SDK's JXCustomerConfig: the visitor's profile sent with a chat. */
package com.jxccp.im.chat.common.entity;

import java.util.Map;

public class JXCustomerConfig {
    private String name;
    private int sex;
    private String address;
    private String mobile;
    private String cid;
    private Map<String, String> extendFields;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public Map<String, String> getExtendFields() {
        return extendFields;
    }

    public void setExtendFields(Map<String, String> extendFields) {
        this.extendFields = extendFields;
    }
}
