/*
 * Holds one step's description, time and waybill number, all strings behind plain getters and
 * setters.
 */
package com.evlavik.luckpets.bean;

/**
 * One tracking step of a parcel. JSON names keep the underscores: upload_Time, waybill_No.
 */
public class LogisticsBean {

    private String processInfo;
    /**
     * The getter and setter keep the underscore too, as getUpload_Time and setUpload_Time.
     */
    private String upload_Time;
    private String waybill_No;

    public String getProcessInfo() {
        return processInfo;
    }

    public void setProcessInfo(String processInfo) {
        this.processInfo = processInfo;
    }

    public String getUpload_Time() {
        return upload_Time;
    }

    public void setUpload_Time(String upload_Time) {
        this.upload_Time = upload_Time;
    }

    public String getWaybill_No() {
        return waybill_No;
    }

    public void setWaybill_No(String waybill_No) {
        this.waybill_No = waybill_No;
    }
}
