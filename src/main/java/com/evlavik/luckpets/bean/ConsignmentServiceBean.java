/*
 * Models a page of transport offers: a total plus records. Each RecordsBean holds ids, shop name
 * and address, cover, score, distance, route points, a Date start time, an order count, a price
 * string, a platform flag and a list of label entries. Each label is a TransportLabelsBean holding
 * only a name. Values are stored as set, and total is not derived from the list.
 */
package com.evlavik.luckpets.bean;

import java.util.Date;
import java.util.List;

/**
 * mayStartTime is parsed into a Date (fastjson reads "yyyy-MM-dd HH:mm:ss" strings or millis).
 */
public class ConsignmentServiceBean {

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

    public static class RecordsBean {

        private String transportId;
        private String shopId;
        private String shopName;
        private String shopAddress;
        private String cover;
        /**
         * Float score, 0.0 when unset.
         */
        private float shopScore;
        /**
         * Distance is a double with no unit stated in this class; it is 0.0 when unset.
         */
        private double distance;
        private String startPoint;
        private String endPoint;
        /**
         * Date is mutable, and getMayStartTime returns the stored instance, so calling setTime on
         * the returned Date changes this record too; copy it before editing.
         */
        private Date mayStartTime;
        private int orderCounts;
        /**
         * Price stays a String while score and distance are numeric, so callers parse it before
         * doing arithmetic.
         */
        private String price;
        /**
         * Boolean flag; false when unset.
         */
        private boolean platformAuth;
        /**
         * Null until set; each entry holds only a label name, so a caller that needs plain strings
         * maps the list through getLabelName().
         */
        private List<TransportLabelsBean> transportLabels;

        public String getTransportId() {
            return transportId;
        }

        public void setTransportId(String transportId) {
            this.transportId = transportId;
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

        public String getShopAddress() {
            return shopAddress;
        }

        public void setShopAddress(String shopAddress) {
            this.shopAddress = shopAddress;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public float getShopScore() {
            return shopScore;
        }

        public void setShopScore(float shopScore) {
            this.shopScore = shopScore;
        }

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public String getStartPoint() {
            return startPoint;
        }

        public void setStartPoint(String startPoint) {
            this.startPoint = startPoint;
        }

        public String getEndPoint() {
            return endPoint;
        }

        public void setEndPoint(String endPoint) {
            this.endPoint = endPoint;
        }

        public Date getMayStartTime() {
            return mayStartTime;
        }

        /**
         * Stores the passed Date by reference, so later changes to that Date object show through
         * this record.
         */
        public void setMayStartTime(Date mayStartTime) {
            this.mayStartTime = mayStartTime;
        }

        public int getOrderCounts() {
            return orderCounts;
        }

        public void setOrderCounts(int orderCounts) {
            this.orderCounts = orderCounts;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public boolean isPlatformAuth() {
            return platformAuth;
        }

        public void setPlatformAuth(boolean platformAuth) {
            this.platformAuth = platformAuth;
        }

        public List<TransportLabelsBean> getTransportLabels() {
            return transportLabels;
        }

        public void setTransportLabels(List<TransportLabelsBean> transportLabels) {
            this.transportLabels = transportLabels;
        }

        /**
         * Nested inside RecordsBean, so its full name is
         * ConsignmentServiceBean.RecordsBean.TransportLabelsBean.
         */
        public static class TransportLabelsBean {

            private String labelName;

            public String getLabelName() {
                return labelName;
            }

            public void setLabelName(String labelName) {
                this.labelName = labelName;
            }
        }
    }
}
