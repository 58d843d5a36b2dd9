/*
 * Holds the three strings of a reply: the dynamic it belongs to, the target user id and the reply
 * text. The setters store each value as given, so an empty reply text is kept unchanged.
 */
package com.evlavik.luckpets.net.bean.request;

/**
 * Reply to a user under one dynamic. Every field is null until set.
 */
public class ReplyDynamicCommentData {

    private String dynamicId;
    private String toUserId;
    private String replyContent;

    public String getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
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
