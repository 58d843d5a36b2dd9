/*
 * Plain data holder for one activity's detail record, with a getter and setter pair for each field
 * and no logic of its own. Ids and timestamps are kept as strings. Counts and state are ints, and
 * the type code is a long. Joined status and the picture list sit beside the server fields.
 */
package com.evlavik.luckpets.bean;

import java.util.List;

public class ActivitiesDetailBean {

    /**
     * activityId : 1230964589387591680
     * activityOrganization : 楼主真人
     * activityTitle : 活动标题
     * activityTypeCode : 1230526058702909440
     * activityTypeName : 汪星人展示
     * activityStartTime : 2019-02-15 00:00:00
     * activityCapacity : 666
     * activityDescription : 呵呵呵
     * activityRemark : 666
     * activityState : 3
     * joinPersonNum : 2
     * createTime : 2019-02-13 16:37:51
     * updateTime : 2019-02-15 14:47:59
     */

    private String activityId;
    /**
     * The sample ids in the class comment are 19-digit numbers, and keeping them as strings avoids
     * any numeric conversion.
     */
    private String shopId;
    private String activityOrganization;
    private String activityTitle;
    /**
     * A long holds the sample type code 1230526058702909440, which exceeds int but stays below
     * Long.MAX_VALUE.
     */
    private long activityTypeCode;
    private String activityTypeName;
    private String activityCover;
    /**
     * Text in the "yyyy-MM-dd HH:mm:ss" shape shown in the sample. Nothing here parses or
     * validates it.
     */
    private String activityStartTime;
    /**
     * Stays independent of joinPersonNum; nothing here checks that joins stay within capacity
     * (sample: 2 of 666).
     */
    private int activityCapacity;
    private String activityLocation;
    private String activityDescription;
    private String activityRemark;
    /**
     * A raw int code (sample 3). Its meanings are not defined in this class.
     */
    private int activityState;
    private String leaderUserName;
    private String leaderUserPhone;
    private int joinPersonNum;
    private String createTime;
    private String updateTime;
    /**
     * The getter is isJoined() and the setter is setJoined(), which do not follow the field name
     * for setters.
     */
    private boolean isJoined;
    /**
     * Has no initializer, so it is null until set. The getter hands back the same list reference
     * rather than a copy.
     */
    private List<String> activityPictureArr;

    public boolean isJoined() {
        return isJoined;
    }

    public void setJoined(boolean joined) {
        isJoined = joined;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getActivityOrganization() {
        return activityOrganization;
    }

    public void setActivityOrganization(String activityOrganization) {
        this.activityOrganization = activityOrganization;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public long getActivityTypeCode() {
        return activityTypeCode;
    }

    public void setActivityTypeCode(long activityTypeCode) {
        this.activityTypeCode = activityTypeCode;
    }

    public String getActivityTypeName() {
        return activityTypeName;
    }

    public void setActivityTypeName(String activityTypeName) {
        this.activityTypeName = activityTypeName;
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

    public int getActivityCapacity() {
        return activityCapacity;
    }

    public void setActivityCapacity(int activityCapacity) {
        this.activityCapacity = activityCapacity;
    }

    public String getActivityLocation() {
        return activityLocation;
    }

    public void setActivityLocation(String activityLocation) {
        this.activityLocation = activityLocation;
    }

    public String getActivityDescription() {
        return activityDescription;
    }

    public void setActivityDescription(String activityDescription) {
        this.activityDescription = activityDescription;
    }

    public String getActivityRemark() {
        return activityRemark;
    }

    public void setActivityRemark(String activityRemark) {
        this.activityRemark = activityRemark;
    }

    public int getActivityState() {
        return activityState;
    }

    public void setActivityState(int activityState) {
        this.activityState = activityState;
    }

    public String getLeaderUserName() {
        return leaderUserName;
    }

    public void setLeaderUserName(String leaderUserName) {
        this.leaderUserName = leaderUserName;
    }

    public String getLeaderUserPhone() {
        return leaderUserPhone;
    }

    public void setLeaderUserPhone(String leaderUserPhone) {
        this.leaderUserPhone = leaderUserPhone;
    }

    public int getJoinPersonNum() {
        return joinPersonNum;
    }

    public void setJoinPersonNum(int joinPersonNum) {
        this.joinPersonNum = joinPersonNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public List<String> getActivityPictureArr() {
        return activityPictureArr;
    }

    public void setActivityPictureArr(List<String> activityPictureArr) {
        this.activityPictureArr = activityPictureArr;
    }
}
