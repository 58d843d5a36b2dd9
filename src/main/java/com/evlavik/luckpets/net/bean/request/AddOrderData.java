/*
 * Request body for booking a shop service. It carries which goods and entry, how many, for which
 * pet and shop, the start and end times, the customer's contact and delivery details, and integral
 * use. All values go out exactly as the setters left them.
 */
package com.evlavik.luckpets.net.bean.request;

import java.util.Date;

/**
 * Service order request. The two dates are plain Date objects, so fastjson writes them as epoch
 * milliseconds by default. Nothing here checks that the fields agree with each other.
 */
public class AddOrderData {

    /**
     * Null until set; the getter returns the stored Date itself, so changing that object later
     * changes the request.
     */
    private Date startTime;
    private String customerAddress;
    private Date endTime;
    private String goodsId;
    private String shopId;
    /**
     * A primitive that reads 0 until set, so an order whose count was never set goes out as 0.
     */
    private int counts;
    private String orderRemark;
    private String petId;
    /**
     * Exposed through isHasDelivery; fastjson strips the is prefix, giving the key hasDelivery.
     */
    private boolean hasDelivery;
    private boolean useIntegral;
    /**
     * The point count and its text worth travel beside the useIntegral flag and are not checked
     * against it.
     */
    private int useIntegralAccount;
    private String useIntegralWorth;
    private String customerNickname;
    /**
     * A string id, null until set; nothing here requires it to belong to goodsId.
     */
    private String entryId;
    /**
     * Nickname, phone and address are free text sent as given.
     */
    private String customerPhone;

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public int getCounts() {
        return counts;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }

    public String getOrderRemark() {
        return orderRemark;
    }

    public void setOrderRemark(String orderRemark) {
        this.orderRemark = orderRemark;
    }

    public String getPetId() {
        return petId;
    }

    public void setPetId(String petId) {
        this.petId = petId;
    }

    public boolean isHasDelivery() {
        return hasDelivery;
    }

    public void setHasDelivery(boolean hasDelivery) {
        this.hasDelivery = hasDelivery;
    }

    public boolean isUseIntegral() {
        return useIntegral;
    }

    public void setUseIntegral(boolean useIntegral) {
        this.useIntegral = useIntegral;
    }

    public int getUseIntegralAccount() {
        return useIntegralAccount;
    }

    public void setUseIntegralAccount(int useIntegralAccount) {
        this.useIntegralAccount = useIntegralAccount;
    }

    public String getUseIntegralWorth() {
        return useIntegralWorth;
    }

    public void setUseIntegralWorth(String useIntegralWorth) {
        this.useIntegralWorth = useIntegralWorth;
    }

    public String getCustomerNickname() {
        return customerNickname;
    }

    public void setCustomerNickname(String customerNickname) {
        this.customerNickname = customerNickname;
    }

    public String getEntryId() {
        return entryId;
    }

    public void setEntryId(String entryId) {
        this.entryId = entryId;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }
}
