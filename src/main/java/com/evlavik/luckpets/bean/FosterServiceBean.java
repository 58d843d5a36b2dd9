/*
 * Holds one page of foster service items: a total and a list of RecordsBean. Each record pairs a
 * goods item with its shop's name, address, score, distance and auth flag, plus a list of
 * GoodsLabelsBean tags. Getters and setters only store and return values, and no field is computed
 * here.
 */
package com.evlavik.luckpets.bean;

import java.util.List;

public class FosterServiceBean {

    /**
     * Independent of records.size(); it is set only through setTotal.
     */
    private int total;
    /**
     * Null until setRecords; the getter returns this same list reference.
     */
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

        private String goodsId;
        private String goodsName;
        private String cover;
        /**
         * A bare int code; nothing here maps it to a pet kind, and an unset value reads 0.
         */
        private int petType;
        /**
         * Kept as a string, so the text shown is exactly what was set.
         */
        private String price;
        private int sales;
        private String shopId;
        private String shopName;
        private String shopAddress;
        /**
         * A float, unlike the double distance below; it reads 0.0 when never set.
         */
        private float shopScore;
        /**
         * A primitive double, so an absent distance cannot be told apart from 0.0.
         */
        private double distance;
        /**
         * Flag read through isPlatformAuth; false by default.
         */
        private boolean platformAuth;
        /**
         * Null until set; getGoodsLabels returns this same list.
         */
        private List<GoodsLabelsBean> goodsLabels;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public int getPetType() {
            return petType;
        }

        public void setPetType(int petType) {
            this.petType = petType;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getSales() {
            return sales;
        }

        public void setSales(int sales) {
            this.sales = sales;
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

        public boolean isPlatformAuth() {
            return platformAuth;
        }

        public void setPlatformAuth(boolean platformAuth) {
            this.platformAuth = platformAuth;
        }

        public List<GoodsLabelsBean> getGoodsLabels() {
            return goodsLabels;
        }

        public void setGoodsLabels(List<GoodsLabelsBean> goodsLabels) {
            this.goodsLabels = goodsLabels;
        }

        /**
         * Wraps a single labelName, so each tag arrives as an object rather than a bare string.
         */
        public static class GoodsLabelsBean {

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
