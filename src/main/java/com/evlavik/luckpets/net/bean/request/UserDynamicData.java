/*
 * Holds a user id with a page window; each setter stores its value unchecked, so an unset userId
 * is null and unset paging fields are 0.
 */
package com.evlavik.luckpets.net.bean.request;

/**
 * Dynamic list query for one user, with paging.
 */
public class UserDynamicData {

    private String userId;
    /**
     * Zero or negative paging values are kept as given.
     */
    private int pageIndex;
    private int pageSize;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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
