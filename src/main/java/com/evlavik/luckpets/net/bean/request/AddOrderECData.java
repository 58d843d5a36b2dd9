/*
 * Holds the data for an order request: a nested PersonBean with nickname, address and phone, two
 * float prices, a remark, the integral fields and a goods list, each kept exactly as set, with no
 * checks or derived values.
 */
package com.evlavik.luckpets.net.bean.request;

import java.util.List;

public class AddOrderECData {

    /**
     * Stays null until setPerson is called; PersonBean is filled on its own and then attached
     * here.
     */
    private PersonBean person;
    /**
     * Both prices are floats and nothing here rounds them, so a cent amount is held as its nearest
     * binary float value.
     */
    private float customerNeedPayPrice;
    private float orderNeedPayPrice;
    private String orderRemark;
    private boolean useIntegral;
    /**
     * useIntegralAccount is an int while useIntegralWorth is a String, and nothing here ties or
     * converts one to the other, so callers set each one.
     */
    private int useIntegralAccount;
    private String useIntegralWorth;
    /**
     * A raw List, so its element type is never checked; whatever objects the caller stores come
     * back unchanged from getGoods.
     */
    private List goods;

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


    public String getOrderRemark() {
        return orderRemark;
    }

    public void setOrderRemark(String orderRemark) {
        this.orderRemark = orderRemark;
    }

    public float getCustomerNeedPayPrice() {
        return customerNeedPayPrice;
    }

    public void setCustomerNeedPayPrice(float customerNeedPayPrice) {
        this.customerNeedPayPrice = customerNeedPayPrice;
    }

    public float getOrderNeedPayPrice() {
        return orderNeedPayPrice;
    }

    public void setOrderNeedPayPrice(float orderNeedPayPrice) {
        this.orderNeedPayPrice = orderNeedPayPrice;
    }

    public PersonBean getPerson() {
        return person;
    }

    public void setPerson(PersonBean person) {
        this.person = person;
    }


    public List getGoods() {
        return goods;
    }

    public void setGoods(List goods) {
        this.goods = goods;
    }



    /**
     * Static nested type, so it can be built without an AddOrderECData instance.
     */
    public static class PersonBean {

        private String nickname;
        private String address;
        private String phone;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

}
