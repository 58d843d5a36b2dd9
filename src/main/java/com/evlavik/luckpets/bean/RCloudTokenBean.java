package com.evlavik.luckpets.bean;

/**
 * Answer of the IM token request: the token the IM kit connects with.
 */
public class RCloudTokenBean {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
