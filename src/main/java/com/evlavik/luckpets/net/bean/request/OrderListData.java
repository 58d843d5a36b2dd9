package com.evlavik.luckpets.net.bean.request;

/**
 * Order list query: order type and status plus paging. Every field is an int that reads 0 until
 * set.
 */
public class OrderListData {

    private int pageIndex;
    private int pageSize;
    private int orderType;
    private int orderStatus;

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

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }
}
