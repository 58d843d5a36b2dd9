/*
 * Callbacks the presenter uses to drive the activities list: append rows, clear them, end refresh
 * or load-more, and toggle the filter drawer.
 */
package com.evlavik.luckpets.ui.socialconnect.petcommunity.activities;

import com.evlavik.luckpets.bean.ActivitiesBean;
import com.evlavik.luckpets.ui.base.BaseView;

import java.util.List;

public interface ActivitiesView extends BaseView {
    void showData(List<ActivitiesBean.RecordsBean> data);

    void refreshComplete();

    void loadMoreComplete();

    void loadMoreEnd();

    void clearData();

    void onClickScreen();
}
