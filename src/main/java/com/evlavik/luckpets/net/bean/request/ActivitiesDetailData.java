package com.evlavik.luckpets.net.bean.request;

/**
 * Request carrying one activity id, which is null until setActivityId is called.
 */
public class ActivitiesDetailData {

    private String activityId;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }
}
