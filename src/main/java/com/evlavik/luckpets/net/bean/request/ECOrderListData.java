package com.evlavik.luckpets.net.bean.request;

/**
 * Mall order list query: an order status plus paging. Every field is an int that reads 0 until
 * set.
 */
public class ECOrderListData {

    private int orderStatus;
    private int pageIndex;
    private int pageSize;

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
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
