/*
 * Paging parameters for the article list, sent as JSON. The two values are set separately, and
 * nothing here keeps either of them positive.
 */
package com.evlavik.luckpets.net.bean.request;

/**
 * Article list paging request. Both ints read 0 until set.
 */
public class ArticalData {

    private int pageSize;
    private int pageIndex;

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
