/*
 * Wraps one followedId string, which stays null until setFollowedId is called.
 */
package com.evlavik.luckpets.net.bean.request;

public class FollowData {
    private String followedId;

    public String getFollowedId() {
        return followedId;
    }

    public void setFollowedId(String followedId) {
        this.followedId = followedId;
    }
}
