/*
 * Holds a discussion id and a page window; the setters store values as given, so discussId stays
 * null and both page ints stay 0 until set.
 */
package com.evlavik.luckpets.net.bean.request;

/**
 * Comment list query for one topic discussion, with paging.
 */
public class TopicDiscussCommentListData {

    private String discussId;
    /**
     * No check ties pageIndex to pageSize or rejects negative values.
     */
    private int pageIndex;
    private int pageSize;

    public String getDiscussId() {
        return discussId;
    }

    public void setDiscussId(String discussId) {
        this.discussId = discussId;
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
