/*
 * Groups one transport order's detail into four parts: order info (id, status, shop, route, start
 * time, leader, remark, creation and refund data), price info (two price strings plus integral
 * usage), the pet's name, and a list of persons. Each part is a separate static nested class
 * reached through its own getter, so each one may be null independently until set. Nothing here
 * computes or checks values; prices and times stay Strings and status is an unchecked int.
 */
package com.evlavik.luckpets.bean;

import java.util.List;

/**
 * persons: personType 1 is the receiver, 2 the sender.
 */
public class ConsignmentOrderDetailBean {

    /**
     * Null until set; check it for null before calling its getters, and treat the price info and
     * pet parts the same way.
     */
    private TransportOrderInfoBean transportOrderInfo;
    private TransportShopOrderPriceInfoBean transportShopOrderPriceInfo;
    private PetBean pet;
    /**
     * Nothing ties a list position to a personType, so look a person up by personType rather than
     * by index; the list is null until set.
     */
    private List<PersonsBean> persons;

    public TransportOrderInfoBean getTransportOrderInfo() {
        return transportOrderInfo;
    }

    public void setTransportOrderInfo(TransportOrderInfoBean transportOrderInfo) {
        this.transportOrderInfo = transportOrderInfo;
    }

    public TransportShopOrderPriceInfoBean getTransportShopOrderPriceInfo() {
        return transportShopOrderPriceInfo;
    }

    public void setTransportShopOrderPriceInfo(TransportShopOrderPriceInfoBean transportShopOrderPriceInfo) {
        this.transportShopOrderPriceInfo = transportShopOrderPriceInfo;
    }

    public PetBean getPet() {
        return pet;
    }

    public void setPet(PetBean pet) {
        this.pet = pet;
    }

    public List<PersonsBean> getPersons() {
        return persons;
    }

    public void setPersons(List<PersonsBean> persons) {
        this.persons = persons;
    }

    public static class TransportOrderInfoBean {

        private String orderId;
        /**
         * Status is an int code with no values defined here; it is 0 when unset.
         */
        private int orderStatus;
        private String shopName;
        private String startPoint;
        private String endPoint;
        private String mayStartTime;
        private String leaderName;
        private String leaderPhone;
        private String orderRemark;
        private String createTime;
        /**
         * Refund reason and apply time are plain Strings and stay null when never set.
         */
        private String refundReason;
        private String applyRefundTime;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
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

        public String getOrderRemark() {
            return orderRemark;
        }

        public void setOrderRemark(String orderRemark) {
            this.orderRemark = orderRemark;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getRefundReason() {
            return refundReason;
        }

        public void setRefundReason(String refundReason) {
            this.refundReason = refundReason;
        }

        public String getApplyRefundTime() {
            return applyRefundTime;
        }

        public void setApplyRefundTime(String applyRefundTime) {
            this.applyRefundTime = applyRefundTime;
        }
    }

    public static class TransportShopOrderPriceInfoBean {

        /**
         * The order price and the customer price are stored independently; neither is computed
         * from the other or from the integral fields below.
         */
        private String orderNeedPayPrice;
        private String customerNeedPayPrice;
        /**
         * Boolean flag, false unless set; the class does not require the integral count to be 0
         * when this flag is false.
         */
        private boolean useIntegral;
        private int useIntegralAccount;
        /**
         * Worth is a String while the count is an int; no conversion between them happens here.
         */
        private String useIntegralWorth;

        public String getOrderNeedPayPrice() {
            return orderNeedPayPrice;
        }

        public void setOrderNeedPayPrice(String orderNeedPayPrice) {
            this.orderNeedPayPrice = orderNeedPayPrice;
        }

        public String getCustomerNeedPayPrice() {
            return customerNeedPayPrice;
        }

        public void setCustomerNeedPayPrice(String customerNeedPayPrice) {
            this.customerNeedPayPrice = customerNeedPayPrice;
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
    }

    /**
     * Only the pet's name is carried in this nested type.
     */
    public static class PetBean {

        private String petName;

        public String getPetName() {
            return petName;
        }

        public void setPetName(String petName) {
            this.petName = petName;
        }
    }

    public static class PersonsBean {

        /**
         * Int code read as the class comment describes; any other value is stored without a check.
         */
        private int personType;
        private String nickname;
        /**
         * Phone stays a plain String with no format check.
         */
        private String phone;

        public int getPersonType() {
            return personType;
        }

        public void setPersonType(int personType) {
            this.personType = personType;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
