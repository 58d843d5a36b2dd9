/*
 * Holds a page of shop summaries: an int total beside RecordsBean rows. Each row has an id, name,
 * cover, address, score, order count, platform flag, distance and labels. Compared with
 * ShopDetailBean, a row adds shopId and orderCounts and leaves out contact, coordinates and
 * transport. Every value is stored and returned unchanged.
 */
package com.evlavik.luckpets.bean;

import java.util.List;

public class ShopListBean {

    /**
     * Not derived from records; the two are set independently.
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
     * One shop row. shopId is the only identifier it carries.
     */
    public static class RecordsBean {

        private String shopId;
        private String shopName;
        private String shopCover;
        private String shopAddress;
        private float shopScore;
        private int orderCounts;
        private boolean platformAuth;
        /**
         * Stored as given; nothing here derives it.
         */
        private double distance;
        private List<ShopLabelsBean> shopLabels;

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

        public String getShopAddress() {
            return shopAddress;
        }

        public void setShopAddress(String shopAddress) {
            this.shopAddress = shopAddress;
        }

        public float getShopScore() {
            return shopScore;
        }

        public void setShopScore(float shopScore) {
            this.shopScore = shopScore;
        }

        public int getOrderCounts() {
            return orderCounts;
        }

        public void setOrderCounts(int orderCounts) {
            this.orderCounts = orderCounts;
        }

        /**
         * Uses get rather than is. For a boolean, JavaBean naming still gives the property
         * platformAuth, the same name ShopDetailBean exposes through isPlatformAuth.
         */
        public boolean getPlatformAuth() {
            return platformAuth;
        }

        public void setPlatformAuth(boolean platformAuth) {
            this.platformAuth = platformAuth;
        }

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public List<ShopLabelsBean> getShopLabels() {
            return shopLabels;
        }

        public void setShopLabels(List<ShopLabelsBean> shopLabels) {
            this.shopLabels = shopLabels;
        }

        /**
         * A separate type from ShopDetailBean.ShopLabelsBean, although both hold only labelName.
         */
        public static class ShopLabelsBean {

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
