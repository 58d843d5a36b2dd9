package com.evlavik.luckpets.net.bean.request;

/**
 * Activity list query: paging, an activity type code and a keyword. The ints read 0 and the
 * keyword null until set.
 */
public class ActivitiesData {

    private int pageIndex;
    private int pageSize;
    private int activityTypeCode;
    private String keyword;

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

    public int getActivityTypeCode() {
        return activityTypeCode;
    }

    public void setActivityTypeCode(int activityTypeCode) {
        this.activityTypeCode = activityTypeCode;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
