/*
 * Collects a pet's profile for an add or update request: type codes, avatar, birthday, gender,
 * name, weight and two yes/no flags. Each field is set on its own, with no checks.
 */
package com.evlavik.luckpets.net.bean.request;

/**
 * Pet add/update request. petId is only set on update; the primitives read 0 or false until set.
 */
public class PetData {

    /**
     * petType and typeCode are separate ints, and setting one never changes the other.
     */
    private int petType;
    private String petId;
    private int typeCode;
    private String avatar;
    /**
     * birthday is a plain String, so no date format is enforced here. Whatever text is set is
     * returned unchanged.
     */
    private String birthday;
    private int gender;
    private String petName;
    /**
     * weight is a float with no unit or range enforced, and it reads 0.0 until set.
     */
    private float weight;
    /**
     * Both flags are primitive booleans, so leaving one unset gives false rather than an unknown
     * value.
     */
    private boolean sterilized;
    private boolean certificate;

    public int getPetType() {
        return petType;
    }

    public void setPetType(int petType) {
        this.petType = petType;
    }

    public String getPetId() {
        return petId;
    }

    public void setPetId(String petId) {
        this.petId = petId;
    }

    public int getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(int typeCode) {
        this.typeCode = typeCode;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getPetName() {
        return petName;
    }

    public void setPetName(String petName) {
        this.petName = petName;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public boolean isSterilized() {
        return sterilized;
    }

    public void setSterilized(boolean sterilized) {
        this.sterilized = sterilized;
    }

    public boolean isCertificate() {
        return certificate;
    }

    public void setCertificate(boolean certificate) {
        this.certificate = certificate;
    }
}
