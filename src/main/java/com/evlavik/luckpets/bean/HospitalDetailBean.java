/*
 * Holds the detail of one hospital: a ShopBean with the shop's text, position and business user
 * id, and a list of SubjectsBean. Each subject carries a checked flag beside its id and name. All
 * members are plain getters and setters.
 */
package com.evlavik.luckpets.bean;

import java.util.List;

public class HospitalDetailBean {

    /**
     * Null until setShop, so callers reading shop fields need to check for the ShopBean first.
     */
    private ShopBean shop;
    /**
     * The getter returns this same list, so setChecked on an item changes it in place for every
     * holder of the list.
     */
    private List<SubjectsBean> subjects;

    public ShopBean getShop() {
        return shop;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    public List<SubjectsBean> getSubjects() {
        return subjects;
    }

    public void setSubjects(List<SubjectsBean> subjects) {
        this.subjects = subjects;
    }

    public static class ShopBean {

        private String shopName;
        private String shopCover;
        private String shopAddress;
        private String description;
        /**
         * distance, latitude and longitude are primitive doubles, so unset values read 0.0;
         * nothing here computes distance from the coordinates.
         */
        private double distance;
        private double latitude;
        private double longitude;
        /**
         * Kept as a string, separate from the shop name.
         */
        private String businessUserId;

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

        public String getBusinessUserId() {
            return businessUserId;
        }

        public void setBusinessUserId(String businessUserId) {
            this.businessUserId = businessUserId;
        }
    }

    public static class SubjectsBean {

        private String subjectId;
        private String subjectName;
        /**
         * Defaults to false. setChecked changes only this subject, so whether one or many subjects
         * are checked is up to the caller.
         */
        private boolean checked;

        public String getSubjectId() {
            return subjectId;
        }

        public void setSubjectId(String subjectId) {
            this.subjectId = subjectId;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
