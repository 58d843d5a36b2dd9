package com.evlavik.luckpets.net.bean.request;

/**
 * Request for a new discussion under one topic. Both fields are null until set.
 */
public class CreateTopicDiscussData {

    private String topicId;
    private String discussContent;

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getDiscussContent() {
        return discussContent;
    }

    public void setDiscussContent(String discussContent) {
        this.discussContent = discussContent;
    }
}
