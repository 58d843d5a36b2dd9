package com.evlavik.luckpets.net.bean.request;

/**
 * Request carrying one WeChat openid, which is null until setOpenid is called.
 */
public class BindWxData {

    private String openid;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
