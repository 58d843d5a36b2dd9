/*
 * Four profile fields, each stored by its setter and returned by its getter without checks, so
 * what the request carries depends only on what the caller fills in.
 */
package com.evlavik.luckpets.net.bean.request;

/**
 * Profile update request. gender is a primitive and reads 0 until set; the strings stay null.
 */
public class UserUpdateData {

    /**
     * The avatar is kept as an opaque string; nothing here checks its form.
     */
    private String avatar;
    private String nickname;
    /**
     * Because gender is an int, a reader can't tell an unset gender from an explicit 0.
     */
    private int gender;
    private String description;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
