/*
 * Holds a user's public profile, made up of id, nickname, avatar and description, plus an isFollow
 * flag. UserListBean uses it as its record type.
 */
package com.evlavik.luckpets.bean;

public class UserInfoBean {

    private String userId;
    private String nickname;
    private String avatar;
    private String description;
    /**
     * Defaults to false when never set.
     */
    private boolean isFollow;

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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Named isIsFollow so the property stays isFollow, matching the key.
     */
    public boolean isIsFollow() {
        return isFollow;
    }

    /**
     * Pairs with isIsFollow, so both accessors name the same isFollow property.
     */
    public void setIsFollow(boolean isFollow) {
        this.isFollow = isFollow;
    }
}
