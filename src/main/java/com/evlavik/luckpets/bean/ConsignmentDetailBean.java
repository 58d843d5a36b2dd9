/*
 * Holds one transport offer's details: transport name, start and end points, possible start time,
 * leader name and phone, pet type and price, each stored and returned unchanged.
 */
package com.evlavik.luckpets.bean;

public class ConsignmentDetailBean {

    private String transportName;
    private String startPoint;
    private String endPoint;
    /**
     * The start time stays a String here, unlike ConsignmentServiceBean, which holds its
     * mayStartTime as a Date.
     */
    private String mayStartTime;
    private String leaderName;
    private String leaderPhone;
    /**
     * Pet type is an int code with no values defined here; it is 0 when unset.
     */
    private int petType;
    /**
     * Price stays a String, so its text reaches callers without floating-point rounding.
     */
    private String price;

    public String getTransportName() {
        return transportName;
    }

    public void setTransportName(String transportName) {
        this.transportName = transportName;
    }

    public String getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(String startPoint) {
        this.startPoint = startPoint;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public String getMayStartTime() {
        return mayStartTime;
    }

    public void setMayStartTime(String mayStartTime) {
        this.mayStartTime = mayStartTime;
    }

    public String getLeaderName() {
        return leaderName;
    }

    public void setLeaderName(String leaderName) {
        this.leaderName = leaderName;
    }

    public String getLeaderPhone() {
        return leaderPhone;
    }

    public void setLeaderPhone(String leaderPhone) {
        this.leaderPhone = leaderPhone;
    }

    public int getPetType() {
        return petType;
    }

    public void setPetType(int petType) {
        this.petType = petType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
