/*
 * Models one page of the order lists: records holds the rows, and total is a separate int that the
 * bean never compares with records.size(). Each row is a RecordsBean that a multi-type list
 * adapter can render, because getItemType hands back the order status as the row's view type.
 * Changing a row's status therefore changes which layout it gets the next time it is bound. The
 * list setter keeps the given list object itself.
 */
package com.evlavik.luckpets.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class OrderListBean {

    /**
     * total is not derived from records: a page of 10 rows can carry a total of 42, and a bean
     * with no records set still reports the stored total, or 0.
     */
    private int total;
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One foster, service or consignment order in the order lists.
     */
    public static class RecordsBean implements MultiItemEntity {

        private String orderId;
        /**
         * orderType is stored but plays no part in getItemType, so rows of every order type share
         * one set of view types, keyed only by status.
         */
        private int orderType;
        /**
         * 0 待支付, 1 等候名单/待接单, 2 待使用, 3 进行中, 4 待评价, 5 已完成, 6 已取消, 7 退款中, 8 已退款.
         */
        private int orderStatus;
        private String shopId;
        private String shopName;
        private String shopCover;
        /**
         * The price is text; the bean neither parses nor formats it.
         */
        private String orderPrice;
        private String createTime;
        private String startTime;
        private String endTime;
        private boolean hasDelivery;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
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

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getShopCover() {
            return shopCover;
        }

        public void setShopCover(String shopCover) {
            this.shopCover = shopCover;
        }

        public String getOrderPrice() {
            return orderPrice;
        }

        public void setOrderPrice(String orderPrice) {
            this.orderPrice = orderPrice;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public boolean isHasDelivery() {
            return hasDelivery;
        }

        public void setHasDelivery(boolean hasDelivery) {
            this.hasDelivery = hasDelivery;
        }

        /**
         * The view type is the order status itself: ConsignmentOrderAdapter and FosterOrderAdapter
         * register layouts 0 to 8 in status order, so a row follows setOrderStatus (e.g. 6 after a cancel).
         */
        @Override
        public int getItemType() {
            // A status outside 0 to 8 passes through unchanged as the view type; nothing here
            // clamps it.
            return orderStatus;
        }
    }
}
