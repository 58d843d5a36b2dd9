/*
 * Holds the progress of a refund: the order price as a string and a list of steps, each with a
 * status number, a description and a creation time string.
 */
package com.evlavik.luckpets.bean;

import java.util.List;

public class ECRefundProgressBean {

    private String orderPrice;
    /**
     * Kept in the order the setter received it; the bean does not sort steps by createTime, so a
     * timeline built from it shows them exactly as supplied.
     */
    private List<OrderProcessListBean> orderProcessList;

    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public List<OrderProcessListBean> getOrderProcessList() {
        return orderProcessList;
    }

    public void setOrderProcessList(List<OrderProcessListBean> orderProcessList) {
        this.orderProcessList = orderProcessList;
    }

    public static class OrderProcessListBean {

        /**
         * Status number that reads 0 when never set; this class maps it to no text.
         */
        private int orderStatus;
        private String processDescription;
        private String createTime;

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getProcessDescription() {
            return processDescription;
        }

        public void setProcessDescription(String processDescription) {
            this.processDescription = processDescription;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
