/*
 * Holds a picture URL and a title for one page through two plain getter and setter pairs; both
 * read null until set.
 */
package com.evlavik.luckpets.bean;

/**
 * One first-run guide page (LuckPetsApi.getNavigationList).
 */
public class IntroBean {

    private String pictureUrl;
    private String title;

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
