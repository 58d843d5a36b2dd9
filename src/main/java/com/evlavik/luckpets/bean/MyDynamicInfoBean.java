/*
 * Holds three counts for a user (following, fans and likes), each an int that reads 0 until its
 * setter runs.
 */
package com.evlavik.luckpets.bean;

public class MyDynamicInfoBean {

    private int followCount;
    private int fansCount;
    private int likeCount;

    public int getFollowCount() {
        return followCount;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }
}
