package com.evlavik.luckpets.net.bean.request;

/**
 * Order review request: the order id, the comment text and a score. score reads 0 until set.
 */
public class CommentOrderData {

    private String orderId;
    private String comment;
    private float score;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }
}
