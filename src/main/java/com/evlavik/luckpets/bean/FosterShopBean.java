/*
 * Holds one page of shops: a total and a list of RecordsBean. Each shop has a name, image,
 * address, services, starting price, score, distance and auth code, all behind plain getters and
 * setters.
 */
package com.evlavik.luckpets.bean;

import java.util.List;

/**
 * services is a comma-separated list of service names.
 */
public class FosterShopBean {

    private int total;
    /**
     * Null until setRecords; the getter returns this same list.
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

        private String name;
        private String image;
        private String address;
        /**
         * One string; a caller wanting single names must split it on commas, and gets one entry
         * when there is no comma.
         */
        private String services;
        /**
         * A string, so it is stored exactly as given.
         */
        private String priceMin;
        private float score;
        /**
         * A boxed Integer, so it may be null when no distance was set, unlike the double distance
         * in HospitalBean. Unboxing a null into an int throws NullPointerException.
         */
        private Integer distance;
        /**
         * An int code rather than a boolean; 0 when never set, with no meaning assigned to it
         * here.
         */
        private int auth;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getServices() {
            return services;
        }

        public void setServices(String services) {
            this.services = services;
        }

        public String getPriceMin() {
            return priceMin;
        }

        public void setPriceMin(String priceMin) {
            this.priceMin = priceMin;
        }

        public float getScore() {
            return score;
        }

        public void setScore(float score) {
            this.score = score;
        }

        public Integer getDistance() {
            return distance;
        }

        public void setDistance(Integer distance) {
            this.distance = distance;
        }

        public int getAuth() {
            return auth;
        }

        public void setAuth(int auth) {
            this.auth = auth;
        }
    }
}
