/*
 * Carries a topic's content and cover as two strings, each null until its setter runs; nothing
 * here checks either value.
 */
package com.evlavik.luckpets.net.bean.request;

public class CreateTopicData {
    private String topicContent;
    private String topicCover;

    public String getTopicContent() {
        return topicContent;
    }

    public void setTopicContent(String topicContent) {
        this.topicContent = topicContent;
    }

    public String getTopicCover() {
        return topicCover;
    }

    public void setTopicCover(String topicCover) {
        this.topicCover = topicCover;
    }
}
