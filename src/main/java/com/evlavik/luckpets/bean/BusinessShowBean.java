/*
 * Models one page of shows: an int total plus a list of RecordsBean entries. Each entry holds a
 * show's id, title, cover, URL, pet description, methodGet text, shop name and cover, contact
 * phone and a like flag. The bean only stores what it is given, and total is not recomputed from
 * the list.
 */
package com.evlavik.luckpets.bean;

import java.util.List;

public class BusinessShowBean {

    private int total;
    /**
     * Null until set; the getter hands back the stored list itself, not a copy.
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

        private String showId;
        private String showTitle;
        private String showCover;
        private String showUrl;
        private String petDescription;
        /**
         * Stored as free text; its content is not interpreted anywhere in this class.
         */
        private String methodGet;
        private String shopName;
        private String shopCover;
        private String contactPhone;
        /**
         * The getter is isLike and the setter is setLike, so the bean property is named like; it
         * is false until set.
         */
        private boolean like;

        public String getShowId() {
            return showId;
        }

        public void setShowId(String showId) {
            this.showId = showId;
        }

        public String getShowTitle() {
            return showTitle;
        }

        public void setShowTitle(String showTitle) {
            this.showTitle = showTitle;
        }

        public String getShowCover() {
            return showCover;
        }

        public void setShowCover(String showCover) {
            this.showCover = showCover;
        }

        public String getShowUrl() {
            return showUrl;
        }

        public void setShowUrl(String showUrl) {
            this.showUrl = showUrl;
        }

        public String getPetDescription() {
            return petDescription;
        }

        public void setPetDescription(String petDescription) {
            this.petDescription = petDescription;
        }

        public String getMethodGet() {
            return methodGet;
        }

        public void setMethodGet(String methodGet) {
            this.methodGet = methodGet;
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

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public boolean isLike() {
            return like;
        }

        /**
         * Changing this flag only alters this object; nothing in the class sends the change
         * anywhere.
         */
        public void setLike(boolean like) {
            this.like = like;
        }
    }
}
