/*
 * Callbacks for the feed list that DynamicsPresenter calls on the main thread: they append or
 * clear rows, end the load-more and refresh states, flip one row's like state or remove one row.
 * The jump methods open other screens.
 */
package com.evlavik.luckpets.ui.news.dynamics;

import com.evlavik.luckpets.bean.DynamicsBean;
import com.evlavik.luckpets.ui.base.BaseView;

import java.util.List;

public interface DynamicsView extends BaseView {
    void showData(List<DynamicsBean.RecordsBean> records);

    void loadMoreComplete();

    void loadMoreEnd();

    void clearData();

    void refreshComplete();

    void changeDynamicLike(boolean isLike,int position);

    void jumpToLogin();

    void jumpToCommentDynamic(String dynamicId);

    void removeDynamic(int position);

    void jumpToReport(String dynamicId);

    void jumpToDynamicDetail(DynamicsBean.RecordsBean recordsBean);
}
