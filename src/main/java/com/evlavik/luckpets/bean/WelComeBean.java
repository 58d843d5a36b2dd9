/*
 * Holds one picture URL, read and written through its getter and setter; it stays null until
 * setPictureUrl is called.
 */
package com.evlavik.luckpets.bean;

public class WelComeBean {

    private String pictureUrl;

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }
}
