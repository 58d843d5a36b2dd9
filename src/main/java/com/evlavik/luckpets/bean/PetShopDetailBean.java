/*
 * Holds the detail of one shop order as flat fields: identity and status, shop and customer text,
 * several price strings, the integral deduction, delivery, the chosen specification and refund
 * data. Each accessor is a plain read or write, and nothing validates, formats or links the
 * fields. Flags and the values they govern are therefore stored apart, and the reader has to check
 * them together. goodsEntry's type is the nested class of PetShopGoodsDetailBean in the net
 * package, so a change there changes this bean's shape too.
 */
package com.evlavik.luckpets.bean;

import com.evlavik.luckpets.net.bean.PetShopGoodsDetailBean;

/**
 * A foster or service order of a pet shop. Prices are decimal strings.
 */
public class PetShopDetailBean {

    private String orderId;
    private String orderName;
    /**
     * The status is a bare int with no constants here; it reads 0 when unset.
     */
    private int orderStatus;
    private String createTime;
    private String shopName;
    private String shopAddress;
    private String petName;
    private String customerNickname;
    private String customerPhone;
    private String orderRemark;
    /**
     * shopPrice, orderPrice and needPayPrice are three separate strings, and none is computed from
     * the others. If a screen shows orderPrice 120.00 and needPayPrice 100.00, any 20.00
     * difference it displays has to be worked out by the caller.
     */
    private String shopPrice;
    private String orderPrice;
    private String needPayPrice;
    /**
     * The flag, count and worth of the integral deduction are independent; turning useIntegral off
     * leaves the count and worth as they were.
     */
    private boolean useIntegral;
    private int useIntegralAccount;
    private String useIntegralWorth;
    /**
     * deliveryPrice is stored whether or not hasDelivery is true, so its value only means
     * something after the flag has been checked.
     */
    private boolean hasDelivery;
    private String deliveryPrice;
    /**
     * Whether goodsEntry holds the chosen specification.
     */
    private boolean hasEntry;
    /**
     * goodsEntry is null until set. The bean does not tie it to hasEntry in either direction, so a
     * true flag with a null entry, or the reverse, is stored as given.
     */
    private PetShopGoodsDetailBean.EntryListBean goodsEntry;
    /**
     * The refund time and reason stay null until set; nothing else in the bean marks a refund.
     */
    private String applyRefundTime;
    private String refundReason;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public String getPetName() {
        return petName;
    }

    public void setPetName(String petName) {
        this.petName = petName;
    }

    public String getCustomerNickname() {
        return customerNickname;
    }

    public void setCustomerNickname(String customerNickname) {
        this.customerNickname = customerNickname;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getOrderRemark() {
        return orderRemark;
    }

    public void setOrderRemark(String orderRemark) {
        this.orderRemark = orderRemark;
    }

    public String getShopPrice() {
        return shopPrice;
    }

    public void setShopPrice(String shopPrice) {
        this.shopPrice = shopPrice;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getNeedPayPrice() {
        return needPayPrice;
    }

    public void setNeedPayPrice(String needPayPrice) {
        this.needPayPrice = needPayPrice;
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

    public boolean isHasDelivery() {
        return hasDelivery;
    }

    public void setHasDelivery(boolean hasDelivery) {
        this.hasDelivery = hasDelivery;
    }

    public String getDeliveryPrice() {
        return deliveryPrice;
    }

    public void setDeliveryPrice(String deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }

    public boolean isHasEntry() {
        return hasEntry;
    }

    public void setHasEntry(boolean hasEntry) {
        this.hasEntry = hasEntry;
    }

    public PetShopGoodsDetailBean.EntryListBean getGoodsEntry() {
        return goodsEntry;
    }

    public void setGoodsEntry(PetShopGoodsDetailBean.EntryListBean goodsEntry) {
        this.goodsEntry = goodsEntry;
    }

    public String getApplyRefundTime() {
        return applyRefundTime;
    }

    public void setApplyRefundTime(String applyRefundTime) {
        this.applyRefundTime = applyRefundTime;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }
}
