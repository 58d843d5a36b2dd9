/*
 * Holds one page of discussion comments: total beside records. It reuses
 * TopicDiscussBean.RecordsBean.CommentListBean as the item type, so fetched records match a
 * discussion's commentList type and can be appended to it directly.
 */
package com.evlavik.luckpets.bean;

import java.util.List;

public class TopicDiscussCommentListBean {

    private int total;
    private List<TopicDiscussBean.RecordsBean.CommentListBean> records;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<TopicDiscussBean.RecordsBean.CommentListBean> getRecords() {
        return records;
    }

    public void setRecords(List<TopicDiscussBean.RecordsBean.CommentListBean> records) {
        this.records = records;
    }
}
