/*
 * Holds one appointment's details: shop id and name, subject, reservation time and state,
 * description, creation time, and the pet's name, avatar, gender, type name and age description.
 * Every value is only stored and returned. Times stay Strings, and the int fields carry codes that
 * this class neither defines nor checks.
 */
package com.evlavik.luckpets.bean;

public class AppointmentDetailBean {

    private String shopId;
    private String shopName;
    private String subjectName;
    private String reservationTime;
    /**
     * Defaults to 0 when never set, so an unset state cannot be told apart from a state of 0.
     */
    private int reservationState;
    private String description;
    private String createTime;
    private String petName;
    private String petAvatar;
    /**
     * Gender is an int code; as with reservationState, an unset value reads as 0.
     */
    private int petGender;
    private String petTypeName;
    /**
     * Age arrives as ready-made text, so no age computation happens here.
     */
    private String petAgeDescription;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getReservationTime() {
        return reservationTime;
    }

    public void setReservationTime(String reservationTime) {
        this.reservationTime = reservationTime;
    }

    public int getReservationState() {
        return reservationState;
    }

    public void setReservationState(int reservationState) {
        this.reservationState = reservationState;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPetName() {
        return petName;
    }

    public void setPetName(String petName) {
        this.petName = petName;
    }

    public String getPetAvatar() {
        return petAvatar;
    }

    public void setPetAvatar(String petAvatar) {
        this.petAvatar = petAvatar;
    }

    public int getPetGender() {
        return petGender;
    }

    public void setPetGender(int petGender) {
        this.petGender = petGender;
    }

    public String getPetTypeName() {
        return petTypeName;
    }

    public void setPetTypeName(String petTypeName) {
        this.petTypeName = petTypeName;
    }

    public String getPetAgeDescription() {
        return petAgeDescription;
    }

    public void setPetAgeDescription(String petAgeDescription) {
        this.petAgeDescription = petAgeDescription;
    }
}
