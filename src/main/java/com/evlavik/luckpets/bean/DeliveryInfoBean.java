/*
 * Holds the record of one delivery: its ids, the courier's name and phone, a numeric state, two
 * photo URLs, three step times, and the shop phone and both addresses as text. Each accessor reads
 * or writes one field, and nothing links the state to which times or photos are present.
 */
package com.evlavik.luckpets.bean;

public class DeliveryInfoBean {

    /**
     * Delivery and order ids are independent strings; nothing checks that either is non-null or
     * that they belong together.
     */
    private String deliveryId;
    private String orderId;
    private String deliveryPersonId;
    private String deliveryPersonName;
    private String deliveryPersonPhone;
    /**
     * Raw state number that reads 0 when unset, so an unset state cannot be told apart from a
     * state whose value is 0; this class gives the numbers no meaning.
     */
    private int deliveryState;

    /**
     * Both photo URLs stay null until set, and nothing here requires one to be set before the
     * other.
     */
    private String meetPhotoUrl;
    private String reachPhotoUrl;

    //取单时间
    private String layoutTime;
    //碰面时间
    private String meetTime;
    //送达时间
    private String reachTime;
    //店铺电话
    private String shopPhone;
    //客户地址
    private String customerAddress;
    //商铺地址
    private String shopAddress;

    public String getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public String getMeetPhotoUrl() {
        return meetPhotoUrl;
    }

    public void setMeetPhotoUrl(String meetPhotoUrl) {
        this.meetPhotoUrl = meetPhotoUrl;
    }

    public String getReachPhotoUrl() {
        return reachPhotoUrl;
    }

    public void setReachPhotoUrl(String reachPhotoUrl) {
        this.reachPhotoUrl = reachPhotoUrl;
    }

    public String getLayoutTime() {
        return layoutTime;
    }

    public void setLayoutTime(String layoutTime) {
        this.layoutTime = layoutTime;
    }

    public String getMeetTime() {
        return meetTime;
    }

    public void setMeetTime(String meetTime) {
        this.meetTime = meetTime;
    }

    public String getReachTime() {
        return reachTime;
    }

    public void setReachTime(String reachTime) {
        this.reachTime = reachTime;
    }

    public String getShopPhone() {
        return shopPhone;
    }

    public void setShopPhone(String shopPhone) {
        this.shopPhone = shopPhone;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public String getDeliveryPersonId() {
        return deliveryPersonId;
    }

    public void setDeliveryPersonId(String deliveryPersonId) {
        this.deliveryPersonId = deliveryPersonId;
    }

    public String getDeliveryPersonName() {
        return deliveryPersonName;
    }

    public void setDeliveryPersonName(String deliveryPersonName) {
        this.deliveryPersonName = deliveryPersonName;
    }

    public String getDeliveryPersonPhone() {
        return deliveryPersonPhone;
    }

    public void setDeliveryPersonPhone(String deliveryPersonPhone) {
        this.deliveryPersonPhone = deliveryPersonPhone;
    }

    public int getDeliveryState() {
        return deliveryState;
    }

    /**
     * Stores any int without a range check.
     */
    public void setDeliveryState(int deliveryState) {
        this.deliveryState = deliveryState;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
