/*
 * Pairs one banner's picture URL with its HTML page URL; both are plain Strings, null until set,
 * with no URL validation.
 */
package com.evlavik.luckpets.bean;

public class BannerBean {

    private String pictureUrl;
    private String htmlUrl;

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public void setHtmlUrl(String htmlUrl) {
        this.htmlUrl = htmlUrl;
    }
}
