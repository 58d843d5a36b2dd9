package com.evlavik.luckpets.net.bean.request;

/**
 * Request carrying one topic id, which is null until setTopicId is called.
 */
public class TopicDetailData {

    private String topicId;

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }
}
