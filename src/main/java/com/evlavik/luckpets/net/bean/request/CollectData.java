/*
 * Paging parameters for the collection list, sent as JSON. The two values are set separately, and
 * nothing here keeps either of them positive.
 */
package com.evlavik.luckpets.net.bean.request;

/**
 * Collection list paging request. Both ints read 0 until set.
 */
public class CollectData {

    private int pageIndex;
    private int pageSize;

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
