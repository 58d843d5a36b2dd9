/*
 * Screen callbacks for the dynamic detail presenter. It clears then feeds comment pages through
 * showData, ends paging with loadMoreEnd or loadMoreComplete, and reports like changes, cleared
 * input and added comments.
 */
package com.evlavik.luckpets.ui.socialconnect.petdynamic.dynamics.dynamicdetail;

import com.evlavik.luckpets.bean.CommentDynamicListBean;
import com.evlavik.luckpets.ui.base.BaseView;

import java.util.List;

public interface DynamicDetailView extends BaseView {
    void showData(List<CommentDynamicListBean.RecordsBean> records);

    void changeLike(boolean isLike);

    void loadMoreEnd();

    void loadMoreComplete();

    void jumpToUserDetail(String userId);

    void focusEditComment();

    void focusReplyComment();

    void clearEditComment();

    void showCommentLayout();

    void showReplyLayout(String replyToUserName);

    void addComment();

    void showReportWindow(String userName);

    void clearData();
}
