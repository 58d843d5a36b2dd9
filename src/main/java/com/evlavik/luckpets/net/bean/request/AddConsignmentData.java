/*
 * Request body for a consignment order, built through setters and sent as JSON. Ids travel as
 * strings, the people as a nested list, and integral use as a flag plus a count and a worth.
 */
package com.evlavik.luckpets.net.bean.request;

import java.util.List;

/**
 * Consignment (pet transport) order request. The people involved travel as a list of
 * OrderPersonPosBean entries; the integral flag and the two integral amounts are set separately
 * and not checked against each other.
 */
public class AddConsignmentData {

    /**
     * Ids are strings and stay null until set, and the class does not check them.
     */
    private String transportId;
    private String shopId;
    private String orderRemark;
    private String petId;
    /**
     * The setter stores the caller's list itself rather than a copy, so changes made to that list
     * afterwards appear in the request.
     */
    private List<OrderPersonPosBean> orderPersonPos;
    /**
     * Reads false until set; it is exposed through isUseIntegral, so fastjson names the key
     * useIntegral.
     */
    private boolean useIntegral;
    /**
     * A whole count of points, 0 until set, kept beside the worth string.
     */
    private int useIntegralAccount;
    /**
     * A text amount; a pair such as 100 points and "1.00" goes out exactly as given.
     */
    private String useIntegralWorth;

    public String getTransportId() {
        return transportId;
    }

    public void setTransportId(String transportId) {
        this.transportId = transportId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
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

    public List<OrderPersonPosBean> getOrderPersonPos() {
        return orderPersonPos;
    }

    public void setOrderPersonPos(List<OrderPersonPosBean> orderPersonPos) {
        this.orderPersonPos = orderPersonPos;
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

    /**
     * One person on the order (owner or receiver, told apart by personType).
     */
    public static class OrderPersonPosBean {

        private String nickname;
        private String phone;
        private String address;
        /**
         * A primitive, so an unset person reads type 0; its values are not defined here.
         */
        private int personType;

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

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getPersonType() {
            return personType;
        }

        public void setPersonType(int personType) {
            this.personType = personType;
        }
    }
}
