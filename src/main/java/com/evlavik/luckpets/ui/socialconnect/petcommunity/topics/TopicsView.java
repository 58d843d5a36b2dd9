/*
 * Callbacks TopicsPresenter uses to fill and reset the list, plus the two header click handlers
 * that the fragment's view binding calls.
 */
package com.evlavik.luckpets.ui.socialconnect.petcommunity.topics;

import com.evlavik.luckpets.bean.TopicsBean;
import com.evlavik.luckpets.ui.base.BaseView;

import java.util.List;

public interface TopicsView extends BaseView {
    void showData(List<TopicsBean.RecordsBean> data);
    void refreshComplete();
    void loadMoreComplete();
    void loadMoreEnd();
    void clearData();
    void onClickLaunch();
    void back();
}
