package com.evlavik.luckpets.net.bean.request;

/**
 * Invited friend list query with paging. isRegistered is a primitive boolean, so false is always
 * sent when unset.
 */
public class InviteFriendData {

    private int pageIndex;
    private int pageSize;
    private boolean isRegistered;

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

    public boolean isIsRegistered() {
        return isRegistered;
    }

    public void setIsRegistered(boolean isRegistered) {
        this.isRegistered = isRegistered;
    }
}
