/*
 * Holds one page of appointments: a total and a list of RecordsBean. Each record has a reservation
 * id, shop, pet name and avatar, the reserved time, a state code and a creation time, behind plain
 * getters and setters.
 */
package com.evlavik.luckpets.bean;

import java.util.List;

public class MyAppointmentBean {

    /**
     * Not derived from records, so it can differ from the list size.
     */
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

        private String reservationId;
        private String shopName;
        private String petName;
        private String petAvatar;
        /**
         * A string distinct from createTime; nothing here parses or orders the two.
         */
        private String reservationTime;
        /**
         * A bare int with no mapping here; an unset value reads 0.
         */
        private int reservationState;
        private String createTime;

        public String getReservationId() {
            return reservationId;
        }

        public void setReservationId(String reservationId) {
            this.reservationId = reservationId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getPetName() {
            return petName;
        }

        public void setPetName(String petName) {
            this.petName = petName;
        }

        public String getPetAvatar() {
            return petAvatar;
        }

        public void setPetAvatar(String petAvatar) {
            this.petAvatar = petAvatar;
        }

        public String getReservationTime() {
            return reservationTime;
        }

        public void setReservationTime(String reservationTime) {
            this.reservationTime = reservationTime;
        }

        public int getReservationState() {
            return reservationState;
        }

        public void setReservationState(int reservationState) {
            this.reservationState = reservationState;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
