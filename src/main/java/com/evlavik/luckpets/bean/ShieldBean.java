/*
 * Holds a page of user entries: an int total beside a list of RecordsBean rows, each with a user
 * id, nickname, description and avatar. Getter and setter pairs follow JavaBean naming, so a
 * bean-style mapper can fill the fields by property name.
 */
package com.evlavik.luckpets.bean;

import java.util.List;

public class ShieldBean {

    /**
     * Stored apart from records; nothing here keeps it equal to records.size().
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
     * All four fields are Strings that stay null until set.
     */
    public static class RecordsBean {

        private String userId;
        private String nickname;
        private String description;
        private String avatar;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
