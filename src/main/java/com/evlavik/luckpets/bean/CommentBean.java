/*
 * Models a page of comments: a total plus records, each with a nickname, avatar, text, time, float
 * score and a list of picture strings; nothing is computed or checked.
 */
package com.evlavik.luckpets.bean;

import java.util.List;

public class CommentBean {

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

        private String nickname;
        private String avatar;
        private String comment;
        private String commentTime;
        /**
         * Float score, 0.0 when unset, so an unset score reads the same as a real zero.
         */
        private float score;
        /**
         * Null until set and kept by reference, so callers should handle both a null list and an
         * empty one before iterating.
         */
        private List<String> pictures;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getCommentTime() {
            return commentTime;
        }

        public void setCommentTime(String commentTime) {
            this.commentTime = commentTime;
        }

        public float getScore() {
            return score;
        }

        public void setScore(float score) {
            this.score = score;
        }

        public List<String> getPictures() {
            return pictures;
        }

        public void setPictures(List<String> pictures) {
            this.pictures = pictures;
        }
    }
}
