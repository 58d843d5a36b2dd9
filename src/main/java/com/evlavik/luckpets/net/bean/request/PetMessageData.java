package com.evlavik.luckpets.net.bean.request;

/**
 * Pet news list query: a news type code plus paging. Every field reads 0 until set.
 */
public class PetMessageData {

    private int newsTypeCode;
    private int pageIndex;
    private int pageSize;

    public int getNewsTypeCode() {
        return newsTypeCode;
    }

    public void setNewsTypeCode(int newsTypeCode) {
        this.newsTypeCode = newsTypeCode;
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
