/*
 * Holds one search record: a creation time as a string, a numeric kind and the searched text.
 */
package com.evlavik.luckpets.bean;

public class SearchBean {
    private String createTime;
    /**
     * Reads 0 when never set, so an unset kind matches a kind whose value is 0.
     */
    private int searchKind;
    private String searchContent;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getSearchKind() {
        return searchKind;
    }

    public void setSearchKind(int searchKind) {
        this.searchKind = searchKind;
    }

    public String getSearchContent() {
        return searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }
}
