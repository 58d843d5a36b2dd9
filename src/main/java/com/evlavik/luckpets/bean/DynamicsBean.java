/*
 * Holds one page of feed posts: a total count next to a list of RecordsBean, each post with its
 * author, text, picture list, counts and per-viewer flags. Every member is a private field read
 * and written through a plain getter and setter, with no checks or derived values. A field that is
 * never set stays at the Java default of 0, false or null.
 */
package com.evlavik.luckpets.bean;

import java.util.List;

/**
 * Records carry two like flags: "isLike" (isIsLike, read by ui.socialconnect) and "like"
 * (isLike, read by the older ui.news screens).
 */
public class DynamicsBean {

    /**
     * total is stored apart from records, and nothing here ties it to records.size(), so a page
     * can hold fewer items than total.
     */
    private int total;
    /**
     * getRecords hands back this same list reference, so changes made through it change this bean;
     * it is null until setRecords is called.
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

        private String dynamicId;
        private String dynamicUserId;
        private String dynamicNickname;
        private String dynamicAvatar;
        private String dynamicContent;
        /**
         * Null when never set, so callers that iterate it need their own null check.
         */
        private List<String> dynamicPictureList;
        private String createTime;
        /**
         * Kept beside createTime as a second string; neither is derived from the other here.
         */
        private String createTimeDesc;
        private int dynamicLikeNum;
        private int dynamicCommentNum;
        /**
         * Read by isIsLike and written by setIsLike. It is independent of the like field below, so
         * setting one leaves the other unchanged.
         */
        private boolean isLike;
        private boolean isFollow;
        /**
         * Read by isLike() and written by setLike; a record may carry true here and false in the
         * isLike field at the same time.
         */
        private boolean like;

        public String getDynamicId() {
            return dynamicId;
        }

        public void setDynamicId(String dynamicId) {
            this.dynamicId = dynamicId;
        }

        public String getDynamicUserId() {
            return dynamicUserId;
        }

        public void setDynamicUserId(String dynamicUserId) {
            this.dynamicUserId = dynamicUserId;
        }

        public String getDynamicNickname() {
            return dynamicNickname;
        }

        public void setDynamicNickname(String dynamicNickname) {
            this.dynamicNickname = dynamicNickname;
        }

        public String getDynamicAvatar() {
            return dynamicAvatar;
        }

        public void setDynamicAvatar(String dynamicAvatar) {
            this.dynamicAvatar = dynamicAvatar;
        }

        public String getDynamicContent() {
            return dynamicContent;
        }

        public void setDynamicContent(String dynamicContent) {
            this.dynamicContent = dynamicContent;
        }

        public List<String> getDynamicPictureList() {
            return dynamicPictureList;
        }

        public void setDynamicPictureList(List<String> dynamicPictureList) {
            this.dynamicPictureList = dynamicPictureList;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreateTimeDesc() {
            return createTimeDesc;
        }

        public void setCreateTimeDesc(String createTimeDesc) {
            this.createTimeDesc = createTimeDesc;
        }

        public int getDynamicLikeNum() {
            return dynamicLikeNum;
        }

        public void setDynamicLikeNum(int dynamicLikeNum) {
            this.dynamicLikeNum = dynamicLikeNum;
        }

        public int getDynamicCommentNum() {
            return dynamicCommentNum;
        }

        public void setDynamicCommentNum(int dynamicCommentNum) {
            this.dynamicCommentNum = dynamicCommentNum;
        }

        /**
         * Returns the isLike field, not like; the doubled prefix keeps this getter apart from
         * isLike() below.
         */
        public boolean isIsLike() {
            return isLike;
        }

        public void setIsLike(boolean isLike) {
            this.isLike = isLike;
        }

        public boolean isIsFollow() {
            return isFollow;
        }

        public void setIsFollow(boolean isFollow) {
            this.isFollow = isFollow;
        }

        /**
         * Returns the like field, even though its name matches the isLike field.
         */
        public boolean isLike() {
            return like;
        }

        public void setLike(boolean like) {
            this.like = like;
        }
    }
}
