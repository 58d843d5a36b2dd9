/*
 * Describes one refund: amount, account name, reason, creation time, the current step type and the
 * list of steps, each with title, description and time. The bean only stores these values. It
 * neither sorts the steps nor ties currentProcessType to any entry, so marking the current step in
 * the list means comparing it with each entry's processType outside the bean.
 */
package com.evlavik.luckpets.bean;

import java.util.List;

public class RefundProcessBean {

    /**
     * The refund amount is text and is never parsed here.
     */
    private String refundPrice;
    private String refundAccountName;
    private String refundReason;
    private String createTime;
    /**
     * Reads 0 when unset, which is indistinguishable from a real step type of 0.
     */
    private int currentProcessType;
    /**
     * Holds the list object passed to the setter and stays null until set.
     */
    private List<RefundProcessListBean> refundProcessList;

    public String getRefundPrice() {
        return refundPrice;
    }

    public void setRefundPrice(String refundPrice) {
        this.refundPrice = refundPrice;
    }

    public String getRefundAccountName() {
        return refundAccountName;
    }

    public void setRefundAccountName(String refundAccountName) {
        this.refundAccountName = refundAccountName;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getCurrentProcessType() {
        return currentProcessType;
    }

    public void setCurrentProcessType(int currentProcessType) {
        this.currentProcessType = currentProcessType;
    }

    public List<RefundProcessListBean> getRefundProcessList() {
        return refundProcessList;
    }

    public void setRefundProcessList(List<RefundProcessListBean> refundProcessList) {
        this.refundProcessList = refundProcessList;
    }

    /**
     * One step of the refund; activeTime is kept as display text and is not parsed.
     */
    public static class RefundProcessListBean {

        private int processType;
        private String title;
        private String description;
        private String activeTime;

        public int getProcessType() {
            return processType;
        }

        public void setProcessType(int processType) {
            this.processType = processType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getActiveTime() {
            return activeTime;
        }

        public void setActiveTime(String activeTime) {
            this.activeTime = activeTime;
        }
    }
}
