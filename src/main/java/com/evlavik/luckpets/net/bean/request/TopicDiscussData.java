/*
 * Holds a topic id with a page window; each setter stores its value unchecked, so an unset topicId
 * is null and unset paging fields are 0.
 */
package com.evlavik.luckpets.net.bean.request;

/**
 * Discussion list query for one topic, with paging.
 */
public class TopicDiscussData {

    private String topicId;
    /**
     * Zero or negative paging values are kept as given.
     */
    private int pageIndex;
    private int pageSize;

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
