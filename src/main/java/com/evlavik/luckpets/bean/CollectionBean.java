/*
 * Models a page of shop entries: a total plus records, where each RecordsBean keeps a shop's id,
 * name, cover, address and float score. Values are stored exactly as set, and total is not checked
 * against the list size.
 */
package com.evlavik.luckpets.bean;

import java.util.List;

public class CollectionBean {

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

        private String shopId;
        private String shopName;
        private String shopCover;
        private String shopAddress;
        /**
         * Float score defaults to 0.0 when never set; a float holds about seven significant
         * digits, so decimal scores are kept as the nearest binary value and may show small
         * rounding.
         */
        private float shopScore;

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
    }
}
