/*
 * Callbacks the topic detail presenter invokes on its screen to show the topic and the paged
 * discussions. It also covers list and refresh state, comment and reply input, reports, navigation
 * and a discussion's comments.
 */
package com.evlavik.luckpets.ui.socialconnect.petcommunity.topics.topicdetail;

import com.evlavik.luckpets.bean.TopicDetailBean;
import com.evlavik.luckpets.bean.TopicDiscussBean;
import com.evlavik.luckpets.ui.base.BaseView;

import java.util.List;

public interface TopicDetailView extends BaseView {

    //显示话题详情
    void showTopicDetail(TopicDetailBean detailBean);

    //显示话题讨论列表数据
    void showData(List<TopicDiscussBean.RecordsBean> dataList);

    void clearData();

    void loadMoreComplete();

    void loadMoreEnd();

    void refreshComplete();

    void focusEditComment();

    void showCommentLayout();

    void clearEditComment();

    void showReplyLayout(String userName);

    void focusReplyComment();

    void showReportWindow(String topicId);

    void showReportWindow(String topicId, String discussId);

    void jumpToPersonDetail(String userId);

    /**
     * position is the value the caller passed to getTopicDiscussCommentList, returned with that
     * page's comments.
     */
    void showTopicDiscussCommentList(int position, List<TopicDiscussBean.RecordsBean.CommentListBean> commentListBeanList);
}
