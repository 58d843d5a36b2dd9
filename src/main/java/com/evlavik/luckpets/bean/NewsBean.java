/*
 * Holds one page of news: a total and a list of RecordsBean. Each article has an id, title,
 * content, cover, read count, URL and creation time, behind plain getters and setters.
 */
package com.evlavik.luckpets.bean;

import java.util.List;

public class NewsBean {

    /**
     * Stored as given; it is not recomputed from records.
     */
    private int total;
    /**
     * Null until setRecords; the getter returns this same list, not a copy.
     */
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

        private String newsId;
        private String newsTitle;
        /**
         * HTML; the list shows it through Html.fromHtml.
         */
        private String newsContent;
        private String newsCover;
        /**
         * An int that defaults to 0; nothing here increments it.
         */
        private int newsReadNum;
        /**
         * Kept apart from newsContent; both can be set on one record.
         */
        private String newsUrl;
        private String createTime;

        public String getNewsId() {
            return newsId;
        }

        public void setNewsId(String newsId) {
            this.newsId = newsId;
        }

        public String getNewsTitle() {
            return newsTitle;
        }

        public void setNewsTitle(String newsTitle) {
            this.newsTitle = newsTitle;
        }

        public String getNewsContent() {
            return newsContent;
        }

        public void setNewsContent(String newsContent) {
            this.newsContent = newsContent;
        }

        public String getNewsCover() {
            return newsCover;
        }

        public void setNewsCover(String newsCover) {
            this.newsCover = newsCover;
        }

        public int getNewsReadNum() {
            return newsReadNum;
        }

        public void setNewsReadNum(int newsReadNum) {
            this.newsReadNum = newsReadNum;
        }

        public String getNewsUrl() {
            return newsUrl;
        }

        public void setNewsUrl(String newsUrl) {
            this.newsUrl = newsUrl;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
