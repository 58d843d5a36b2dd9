/*
 * Holds one mall order as flat fields plus two nested lists: the goods lines and the persons tied
 * to the order. Each accessor only reads or writes its field, with no checks or conversions, so
 * amounts stay text and any parsing happens in the code that reads them. Int fields start at 0,
 * booleans at false and object fields at null until set. The list setters keep the caller's list
 * object rather than a copy, so later changes to that list show through the bean.
 */
package com.evlavik.luckpets.bean;

import java.util.List;

/**
 * A mall order. Prices are decimal strings (read through BigDecimal); times are display text.
 */
public class OrderDetailBean {

    private String orderId;
    /**
     * The status is a bare int code; the bean checks no range, and an order whose status was never
     * set reports 0.
     */
    private int orderStatus;
    private String shopName;
    private String shopCover;
    private String businessUserId;
    private String contactPhone;
    /**
     * customerNeedPayPrice and orderNeedPayPrice are separate strings, and nothing here derives
     * one from the other, so each must arrive filled in or it stays null.
     */
    private String customerNeedPayPrice;
    private String orderNeedPayPrice;
    /**
     * The integral fields are four independent values: the order's points, the useIntegral flag,
     * the count used and its worth. Setting useIntegral to false does not clear useIntegralAccount
     * or useIntegralWorth, so a reader that relies on the amounts has to check the flag itself.
     */
    private int orderIntegral;
    private boolean useIntegral;
    private int useIntegralAccount;
    private String useIntegralWorth;
    private String deliveryMethod;
    private String orderRemark;
    private String createTime;
    private String payDate;
    private String deliveryTime;
    private String receiveTime;
    /**
     * goods is null until setGoods runs, not an empty list, so code that loops over it has to
     * handle null.
     */
    private List<GoodsBean> goods;
    /**
     * The person with personType 4 carries the delivery address.
     */
    private List<PersonsBean> persons;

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

    public String getShopCover() {
        return shopCover;
    }

    public void setShopCover(String shopCover) {
        this.shopCover = shopCover;
    }

    public String getBusinessUserId() {
        return businessUserId;
    }

    public void setBusinessUserId(String businessUserId) {
        this.businessUserId = businessUserId;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getCustomerNeedPayPrice() {
        return customerNeedPayPrice;
    }

    public void setCustomerNeedPayPrice(String customerNeedPayPrice) {
        this.customerNeedPayPrice = customerNeedPayPrice;
    }

    public String getOrderNeedPayPrice() {
        return orderNeedPayPrice;
    }

    public void setOrderNeedPayPrice(String orderNeedPayPrice) {
        this.orderNeedPayPrice = orderNeedPayPrice;
    }

    public int getOrderIntegral() {
        return orderIntegral;
    }

    public void setOrderIntegral(int orderIntegral) {
        this.orderIntegral = orderIntegral;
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

    public String getDeliveryMethod() {
        return deliveryMethod;
    }

    public void setDeliveryMethod(String deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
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

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    /**
     * Returns the stored list itself; the bean keeps no index by personType, so finding the
     * address holder means scanning the entries.
     */
    public List<PersonsBean> getPersons() {
        return persons;
    }

    public void setPersons(List<PersonsBean> persons) {
        this.persons = persons;
    }

    /**
     * One goods line of the order. The price is text like the order amounts and num is an int
     * count, and the bean does not multiply them, so a line total is left to the caller: for
     * example, price 12.50 with num 3 gives 37.50.
     */
    public static class GoodsBean {

        private String goodsName;
        private String modelName;
        private String cover;
        private String price;
        /**
         * num has no bound enforced here; 0 or a negative count is stored as given.
         */
        private int num;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }

    /**
     * One person attached to the order, told apart from the others only by the int personType;
     * nothing in the bean stops two entries from sharing a type.
     */
    public static class PersonsBean {

        /**
         * A bare int; the bean gives no meaning to any value, and an entry whose type was never
         * set reads 0.
         */
        private int personType;
        private String nickname;
        private String phone;
        /**
         * The address is one free-text string, not split into parts.
         */
        private String address;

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

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
