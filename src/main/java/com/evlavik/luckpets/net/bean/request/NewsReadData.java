package com.evlavik.luckpets.net.bean.request;

/**
 * Request carrying one news id, which is null until setNewsId is called.
 */
public class NewsReadData {

    private String newsId;

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }
}
