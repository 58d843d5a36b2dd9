/*
 * Holds an IMEI, a pet id, a device name and a positionTime for a device update request, each
 * stored as given.
 */
package com.evlavik.luckpets.net.bean.request;

public class UpdateDeviceData {

    private String imei;
    private String petId;
    private String deviceName;
    /**
     * An int, so it reads 0 until setPositionTime is called, while the three strings start null.
     */
    private int positionTime;

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getPetId() {
        return petId;
    }

    public void setPetId(String petId) {
        this.petId = petId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getPositionTime() {
        return positionTime;
    }

    public void setPositionTime(int positionTime) {
        this.positionTime = positionTime;
    }
}
