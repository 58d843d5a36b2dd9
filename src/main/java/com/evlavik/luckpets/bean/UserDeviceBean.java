/*
 * Describes one device: its imei, name, model and add time, its position upload interval, and the
 * pet attached to it by id, name and avatar. Every value is stored and returned unchanged.
 */
package com.evlavik.luckpets.bean;

public class UserDeviceBean {

    private String imei;
    private String deviceName;
    private String deviceModel;
    /**
     * Time text kept as given; nothing here parses it.
     */
    private String addTime;
    /**
     * Position upload interval in seconds (600, 1200 or 1800); 0 when not set.
     */
    private int positionTime;
    /**
     * Pet id, name and avatar travel together on the device record; nothing here checks them
     * against other pet data.
     */
    private String petId;
    private String petName;
    private String petAvatar;

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public int getPositionTime() {
        return positionTime;
    }

    /**
     * No range check is made, so a value such as 900 is stored as is, outside the three listed
     * intervals.
     */
    public void setPositionTime(int positionTime) {
        this.positionTime = positionTime;
    }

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

    public String getPetAvatar() {
        return petAvatar;
    }

    public void setPetAvatar(String petAvatar) {
        this.petAvatar = petAvatar;
    }
}
