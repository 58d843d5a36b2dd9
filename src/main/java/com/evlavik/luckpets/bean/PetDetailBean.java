/*
 * Holds a pet's name, avatar and type code for display; all three are set and read directly, with
 * no checks.
 */
package com.evlavik.luckpets.bean;

public class PetDetailBean {

    private String petName;
    /**
     * The avatar is a plain string, null until set.
     */
    private String avatar;
    /**
     * 1 cat, otherwise dog.
     */
    private int petType;

    public String getPetName() {
        return petName;
    }

    public void setPetName(String petName) {
        this.petName = petName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getPetType() {
        return petType;
    }

    public void setPetType(int petType) {
        this.petType = petType;
    }
}
