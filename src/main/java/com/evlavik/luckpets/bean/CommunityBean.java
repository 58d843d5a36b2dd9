/*
 * Holds the content of one community screen in four parts: one hot activity, one soaring topic, a
 * list of hot topics and a list of recent activities, each typed by its own nested static class.
 * The outer class only stores references and neither fetches, checks nor links the parts, so any
 * part may be null until its setter runs. The two activity classes carry the same fields except
 * for the type of the picture array, and the two topic classes carry identical fields, so a change
 * to one class of a pair usually has to be made in the other too. No accessor depends on another,
 * so the setters may be called in any order.
 */
package com.evlavik.luckpets.bean;

import java.util.List;

public class CommunityBean {

    /**
     * Single featured activity, null until setHotActivity is called, so readers must check it
     * before reading any of its fields.
     */
    private HotActivityBean hotActivity;
    /**
     * Typed as SoarTopicBean rather than HotTopicsBean even though both nested classes hold the
     * same fields, so a value of one type cannot be assigned here from the other.
     */
    private SoarTopicBean soarTopic;
    /**
     * Both lists are kept as the exact List objects handed to the setters, with no copy, so they
     * keep whatever order and duplicates the caller supplied and may be null or empty.
     */
    private List<HotTopicsBean> hotTopics;
    private List<RecentlyActivitiesBean> recentlyActivities;

    public SoarTopicBean getSoarTopic() {
        return soarTopic;
    }

    public void setSoarTopic(SoarTopicBean soarTopic) {
        this.soarTopic = soarTopic;
    }

    public HotActivityBean getHotActivity() {
        return hotActivity;
    }

    public void setHotActivity(HotActivityBean hotActivity) {
        this.hotActivity = hotActivity;
    }


    /**
     * Returns the stored list itself, so adding or removing elements through the result changes
     * this bean's own content.
     */
    public List<HotTopicsBean> getHotTopics() {
        return hotTopics;
    }

    public void setHotTopics(List<HotTopicsBean> hotTopics) {
        this.hotTopics = hotTopics;
    }

    public List<RecentlyActivitiesBean> getRecentlyActivities() {
        return recentlyActivities;
    }

    /**
     * Stores the given reference as is, so a later change to the caller's list shows up through
     * getRecentlyActivities.
     */
    public void setRecentlyActivities(List<RecentlyActivitiesBean> recentlyActivities) {
        this.recentlyActivities = recentlyActivities;
    }

    /**
     * Describes one activity with nineteen fields; each accessor reads or writes exactly one
     * field, and none checks, converts or derives a value.
     */
    public static class HotActivityBean {

        /**
         * The number fields default to 0 when never set, so 0 cannot be told apart from a missing
         * value. This holds for activityCapacity, activityState, activityTypeCode and
         * joinPersonNum.
         */
        private int activityCapacity;
        private String activityCover;
        private String activityDescription;
        private String activityId;
        private String activityLocation;
        private String activityOrganization;
        /**
         * Typed as plain Object, unlike the List<String> in RecentlyActivitiesBean, so code
         * reading it must test its runtime type before treating it as a list of pictures.
         */
        private Object activityPictureArr;
        private String activityRemark;
        /**
         * Start, create and update times are all kept as raw strings; nothing here parses them, so
         * their format and any ordering between them rest on whoever sets them.
         */
        private String activityStartTime;
        private int activityState;
        private String activityTitle;
        /**
         * The only long field in the class, so assigning it to an int variable needs an explicit
         * cast that drops the high bits of any code above 2147483647.
         */
        private long activityTypeCode;
        private String activityTypeName;
        private String createTime;
        private int joinPersonNum;
        private String leaderUserName;
        /**
         * Kept as a String, so leading zeros and symbols survive; no format check is made.
         */
        private String leaderUserPhone;
        private String shopId;
        private String updateTime;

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

        public Object getActivityPictureArr() {
            return activityPictureArr;
        }

        public void setActivityPictureArr(Object activityPictureArr) {
            this.activityPictureArr = activityPictureArr;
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

        /**
         * Accepts any int, negatives included, and no bound ties capacity to joinPersonNum.
         */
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

        /**
         * Returns the raw state number; this class attaches no meaning to its values.
         */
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

        /**
         * Stores the count as given; for example, setting 12 while capacity is 10 leaves both
         * fields as set, with nothing flagged.
         */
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
    }


    /**
     * Topic summary with id, author id and nickname, content, cover, discussion count and create
     * and update time strings, each set and read independently.
     */
    public static class SoarTopicBean {

        private String createTime;
        /**
         * Int field that reads 0 when never set, so a topic whose count was never set looks the
         * same as one with no discussions.
         */
        private int discussNum;
        private String topicContent;
        private String topicCover;
        private String topicId;
        private String topicUserId;
        /**
         * Object-typed, so whatever value was set comes back unchanged and callers must check it
         * for null and for its type before using it as text.
         */
        private Object topicUserNickname;
        private String updateTime;

        public String getTopicId() {
            return topicId;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public String getTopicUserId() {
            return topicUserId;
        }

        public void setTopicUserId(String topicUserId) {
            this.topicUserId = topicUserId;
        }

        /**
         * Returns the value with its static type widened to Object; for example, a String set
         * earlier must be cast back before String methods can be called on it.
         */
        public Object getTopicUserNickname() {
            return topicUserNickname;
        }

        public void setTopicUserNickname(Object topicUserNickname) {
            this.topicUserNickname = topicUserNickname;
        }

        public String getTopicContent() {
            return topicContent;
        }

        public void setTopicContent(String topicContent) {
            this.topicContent = topicContent;
        }

        public String getTopicCover() {
            return topicCover;
        }

        public void setTopicCover(String topicCover) {
            this.topicCover = topicCover;
        }

        public int getDiscussNum() {
            return discussNum;
        }

        public void setDiscussNum(int discussNum) {
            // Stores negative counts as given; nothing in this class increments or bounds the
            // value.
            this.discussNum = discussNum;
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
    }

    /**
     * Field-for-field copy of SoarTopicBean as a separate type, used for the elements of
     * hotTopics; edits to one topic class do not carry over to the other.
     */
    public static class HotTopicsBean {

        private String createTime;
        private int discussNum;
        private String topicContent;
        private String topicCover;
        private String topicId;
        private String topicUserId;
        private Object topicUserNickname;
        private String updateTime;

        public String getTopicId() {
            return topicId;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public String getTopicUserId() {
            return topicUserId;
        }

        public void setTopicUserId(String topicUserId) {
            this.topicUserId = topicUserId;
        }

        public Object getTopicUserNickname() {
            return topicUserNickname;
        }

        public void setTopicUserNickname(Object topicUserNickname) {
            this.topicUserNickname = topicUserNickname;
        }

        public String getTopicContent() {
            return topicContent;
        }

        public void setTopicContent(String topicContent) {
            this.topicContent = topicContent;
        }

        public String getTopicCover() {
            return topicCover;
        }

        public void setTopicCover(String topicCover) {
            this.topicCover = topicCover;
        }

        public int getDiscussNum() {
            return discussNum;
        }

        public void setDiscussNum(int discussNum) {
            this.discussNum = discussNum;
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
    }

    /**
     * Element type of recentlyActivities with the same nineteen fields as HotActivityBean; as
     * there, the int and long fields read 0 when never set.
     */
    public static class RecentlyActivitiesBean {

        private int activityCapacity;
        private String activityCover;
        private String activityDescription;
        private String activityId;
        private String activityLocation;
        private String activityOrganization;
        /**
         * Typed as List<String>, so entries can be read without a cast, unlike the Object field of
         * HotActivityBean; null until set.
         */
        private List<String> activityPictureArr;
        private String activityRemark;
        private String activityStartTime;
        private int activityState;
        private String activityTitle;
        private long activityTypeCode;
        private String activityTypeName;
        private String createTime;
        private int joinPersonNum;
        private String leaderUserName;
        private String leaderUserPhone;
        private String shopId;
        private String updateTime;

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

        /**
         * Like the setter in HotActivityBean, stores any value without comparing it to
         * joinPersonNum.
         */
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

        /**
         * Returns the stored list reference, so changes made through it alter this bean.
         */
        public List<String> getActivityPictureArr() {
            return activityPictureArr;
        }

        /**
         * Keeps the caller's list itself rather than a copy.
         */
        public void setActivityPictureArr(List<String> activityPictureArr) {
            this.activityPictureArr = activityPictureArr;
        }
    }
}
