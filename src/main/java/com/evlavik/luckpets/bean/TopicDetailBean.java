/*
 * Holds one topic's content, cover, author nickname and discussion count, each stored and returned
 * unchanged. Unlike TopicsBean.RecordsBean, it has no topicId or creation time but adds the
 * author's nickname.
 */
package com.evlavik.luckpets.bean;

public class TopicDetailBean {

    private String topicContent;
    private String topicCover;
    private String topicUserNickname;
    /**
     * Defaults to 0 and is not tied to any discussion list here.
     */
    private int discussNum;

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

    public String getTopicUserNickname() {
        return topicUserNickname;
    }

    public void setTopicUserNickname(String topicUserNickname) {
        this.topicUserNickname = topicUserNickname;
    }

    public int getDiscussNum() {
        return discussNum;
    }

    public void setDiscussNum(int discussNum) {
        this.discussNum = discussNum;
    }
}
