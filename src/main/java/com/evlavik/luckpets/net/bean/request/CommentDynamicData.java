package com.evlavik.luckpets.net.bean.request;

/**
 * Request for a new comment on one dynamic. Both fields are null until set.
 */
public class CommentDynamicData {

    private String dynamicId;
    private String commentContent;

    public String getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }
}
