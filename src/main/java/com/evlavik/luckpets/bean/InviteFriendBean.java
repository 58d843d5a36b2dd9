/*
 * Holds one page of invited users: a total and a list of RecordsBean, each with newUserPhone and
 * an actualIntegral count, behind plain getters and setters.
 */
package com.evlavik.luckpets.bean;

import java.util.List;

public class InviteFriendBean {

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

        private String newUserPhone;
        /**
         * An int that defaults to 0; nothing here totals it across records.
         */
        private int actualIntegral;

        public String getNewUserPhone() {
            return newUserPhone;
        }

        public void setNewUserPhone(String newUserPhone) {
            this.newUserPhone = newUserPhone;
        }

        public int getActualIntegral() {
            return actualIntegral;
        }

        public void setActualIntegral(int actualIntegral) {
            this.actualIntegral = actualIntegral;
        }
    }
}
