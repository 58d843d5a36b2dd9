package com.evlavik.luckpets.bean;

/**
 * Extra of a push message ("mobpush_link_v"), parsed from JSON.
 */
public class MobPushBean {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
