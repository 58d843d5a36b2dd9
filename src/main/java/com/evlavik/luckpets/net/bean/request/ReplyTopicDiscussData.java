package com.evlavik.luckpets.net.bean.request;

/**
 * Comment on one topic discussion. Both fields are null until set.
 */
public class ReplyTopicDiscussData {

    private String discussId;
    private String commentContent;

    public String getDiscussId() {
        return discussId;
    }

    public void setDiscussId(String discussId) {
        this.discussId = discussId;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }
}
