/*
 * Holds the details of one shop, including name, cover, address, contact, score, position, two
 * flags and two nested lists, labels and transport options. Each value is stored and returned
 * unchanged. No method derives one field from another, so distance, the coordinates and shopType
 * hold only what was set. ShopLabelsBean and TransportListBean are static nested item types.
 */
package com.evlavik.luckpets.bean;

import java.util.List;

public class ShopDetailBean {

    private String shopName;
    private String shopCover;
    private String shopAddress;
    private String description;
    private String contactPhone;
    private String businessUserId;
    /**
     * 1 is a consignment shop, whose transportList is shown.
     */
    private int shopType;
    private float shopScore;
    /**
     * Kept as given; nothing here computes it from latitude and longitude.
     */
    private double distance;
    private double latitude;
    private double longitude;
    /**
     * Read through isPlatformAuth and isCollected, so under JavaBean naming the properties are
     * platformAuth and collected.
     */
    private boolean platformAuth;
    private boolean collected;
    /**
     * Both lists stay null until set, so callers must check for null before iterating.
     */
    private List<ShopLabelsBean> shopLabels;
    private List<TransportListBean> transportList;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getBusinessUserId() {
        return businessUserId;
    }

    public void setBusinessUserId(String businessUserId) {
        this.businessUserId = businessUserId;
    }

    /**
     * An unset shopType reads 0, not 1.
     */
    public int getShopType() {
        return shopType;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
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

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public boolean isPlatformAuth() {
        return platformAuth;
    }

    public void setPlatformAuth(boolean platformAuth) {
        this.platformAuth = platformAuth;
    }

    public boolean isCollected() {
        return collected;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }

    public List<ShopLabelsBean> getShopLabels() {
        return shopLabels;
    }

    public void setShopLabels(List<ShopLabelsBean> shopLabels) {
        this.shopLabels = shopLabels;
    }

    public List<TransportListBean> getTransportList() {
        return transportList;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through here.
     */
    public void setTransportList(List<TransportListBean> transportList) {
        this.transportList = transportList;
    }

    /**
     * Holds only labelName. ShopListBean.RecordsBean has its own ShopLabelsBean of the same shape,
     * but the two are distinct types, so a list of one cannot be assigned to the other.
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

    /**
     * One transport option. Each option carries its own shopId beside its id, name and price.
     */
    public static class TransportListBean {

        private String transportId;
        private String transportName;
        private String shopId;
        /**
         * Price is text, so it must be parsed before any arithmetic.
         */
        private String price;

        public String getTransportId() {
            return transportId;
        }

        public void setTransportId(String transportId) {
            this.transportId = transportId;
        }

        public String getTransportName() {
            return transportName;
        }

        public void setTransportName(String transportName) {
            this.transportName = transportName;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
