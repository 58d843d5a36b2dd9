/*
 * Models one page of activities: an int total alongside a records list, where each RecordsBean
 * carries an activity's id, title, cover, start time, state and URL. The total is kept separately
 * and is never checked against records.size().
 */
package com.evlavik.luckpets.bean;

import java.util.List;

public class ActivitiesBean {

    private int total;
    /**
     * Null until set; getRecords returns the same list instance, so changes made to it show up in
     * this bean.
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

        private String activityId;
        private String activityTitle;
        private String activityCover;
        /**
         * Start time stays a raw String; no parsing or format check happens here.
         */
        private String activityStartTime;
        /**
         * Int code whose values this class does not define; it is 0 when never set.
         */
        private int activityState;
        private String activityUrl;

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getActivityTitle() {
            return activityTitle;
        }

        public void setActivityTitle(String activityTitle) {
            this.activityTitle = activityTitle;
        }

        public String getActivityCover() {
            return activityCover;
        }

        public void setActivityCover(String activityCover) {
            this.activityCover = activityCover;
        }

        public String getActivityStartTime() {
            return activityStartTime;
        }

        public void setActivityStartTime(String activityStartTime) {
            this.activityStartTime = activityStartTime;
        }

        public int getActivityState() {
            return activityState;
        }

        public void setActivityState(int activityState) {
            this.activityState = activityState;
        }

        public String getActivityUrl() {
            return activityUrl;
        }

        public void setActivityUrl(String activityUrl) {
            this.activityUrl = activityUrl;
        }
    }
}
