package com.evlavik.luckpets.net.bean.request;

/**
 * Reply to a user under one topic discussion. Every field is null until set.
 */
public class ReplayTopicDiscussCommentData {

    private String discussId;
    private String toUserId;
    private String replyContent;

    public String getDiscussId() {
        return discussId;
    }

    public void setDiscussId(String discussId) {
        this.discussId = discussId;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }
}
