/*
 * Holds a dynamic id and paging values for a comment list request. Each setter stores its value
 * with no checks, so unset fields keep Java's defaults of null and 0.
 */
package com.evlavik.luckpets.net.bean.request;

/**
 * Comment list query for one dynamic, with paging.
 */
public class CommentDynamicListData {

    private String dynamicId;
    /**
     * The page index is not range checked: 0 or a negative index is stored as given, and an unset
     * pageSize reads 0.
     */
    private int pageIndex;
    private int pageSize;

    public String getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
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
