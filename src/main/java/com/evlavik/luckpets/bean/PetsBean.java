/*
 * One pet profile: identity, type, breed, gender, birthday, weight, flags and an imei string. The
 * accessors are plain, and birthday and weight are text rather than Date or numbers, so any age or
 * weight math must parse them first. No field is transient, so serialization carries every field,
 * including the nulls of unset ones.
 */
package com.evlavik.luckpets.bean;

import java.io.Serializable;

/**
 * One of the user's pets. Serializable because the pet list hands the chosen pet back in a
 * Bundle ("key_pet").
 */
public class PetsBean implements Serializable {

    private String petId;
    private String petName;
    private String avatar;
    /**
     * 1 cat, otherwise dog.
     */
    private int petType;
    /**
     * typeCode and typeName are stored separately, and nothing checks that they match.
     */
    private int typeCode;
    private String typeName;
    /**
     * gender is an int code, unlike the boolean flags below; the bean gives no meaning to its
     * values, and it reads 0 when unset.
     */
    private int gender;
    private String birthday;
    private String weight;
    private boolean sterilized;
    private boolean certificate;
    /**
     * imei stays null until set, and its format is not checked.
     */
    private String imei;
    /**
     * The field is named isDefault, but its accessors are isDefault() and setDefault(boolean).
     * Under JavaBeans naming rules that pair describes a property called default, not isDefault.
     */
    private boolean isDefault;

    public String getPetId() {
        return petId;
    }

    public void setPetId(String petId) {
        this.petId = petId;
    }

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

    public int getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(int typeCode) {
        this.typeCode = typeCode;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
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

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
