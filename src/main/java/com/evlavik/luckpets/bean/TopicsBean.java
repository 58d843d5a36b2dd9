/*
 * Holds a page of topics: an int total beside RecordsBean rows, each with a topic id, content,
 * cover, creation-time text and discussion count. Values are stored and returned unchanged, and
 * total is not derived from the size of records.
 */
package com.evlavik.luckpets.bean;

import java.util.List;

public class TopicsBean {

    private int total;
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean {

        /**
         * The row's only identifier. TopicDetailBean has no topicId, so code that opens a detail
         * must keep this value itself.
         */
        private String topicId;
        private String topicContent;
        private String topicCover;
        /**
         * Text kept as given; nothing here parses it into a date.
         */
        private String createTimeDesc;
        /**
         * Defaults to 0 when never set.
         */
        private int discussNum;

        public String getTopicId() {
            return topicId;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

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

        public String getCreateTimeDesc() {
            return createTimeDesc;
        }

        public void setCreateTimeDesc(String createTimeDesc) {
            this.createTimeDesc = createTimeDesc;
        }

        public int getDiscussNum() {
            return discussNum;
        }

        public void setDiscussNum(int discussNum) {
            this.discussNum = discussNum;
        }
    }
}
