/*
 * Request body for asking a refund on one order, filled through setters and sent as JSON.
 */
package com.evlavik.luckpets.net.bean.request;

/**
 * Refund request for one order: a reason type code plus free-text reason, complaint and
 * description.
 */
public class ApplyRefundData {

    /**
     * Null until set, so the request names no order until setOrderId runs.
     */
    private String orderId;
    /**
     * A primitive code that reads 0 until set. It is sent beside the free-text refundReason, is
     * not derived from it, and its values are not defined here.
     */
    private int refundReasonType;
    private String refundReason;
    private String complainContent;
    private String description;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getRefundReasonType() {
        return refundReasonType;
    }

    public void setRefundReasonType(int refundReasonType) {
        this.refundReasonType = refundReasonType;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public String getComplainContent() {
        return complainContent;
    }

    public void setComplainContent(String complainContent) {
        this.complainContent = complainContent;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
