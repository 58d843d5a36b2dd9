/*
 * Callbacks DynamicDetailPresenter uses for the comment list and the like state.
 * jumpToCommentDynamic opens the comment screen for a post.
 */
package com.evlavik.luckpets.ui.news.dynamics.dynamicdetail;

import com.evlavik.luckpets.bean.CommentDynamicListBean;
import com.evlavik.luckpets.ui.base.BaseView;

import java.util.List;

public interface DynamicDetailView extends BaseView {
    void showData(List<CommentDynamicListBean.RecordsBean> records);

    void loadMoreComplete();

    void loadMoreEnd();

    void clearData();

    void jumpToCommentDynamic(String dynamicId);

    void changeLike(boolean isLike);
}
