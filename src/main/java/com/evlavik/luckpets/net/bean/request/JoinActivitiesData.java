package com.evlavik.luckpets.net.bean.request;

/**
 * Request to join one activity under a name and a phone number. Every field is null until set.
 */
public class JoinActivitiesData {

    private String activityId;
    private String userName;
    private String userPhone;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
