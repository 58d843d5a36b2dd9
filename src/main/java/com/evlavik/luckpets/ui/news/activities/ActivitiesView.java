/*
 * Callbacks the presenter uses to append records, stop the refresh spinner, finish or end paging,
 * and empty the list.
 */
package com.evlavik.luckpets.ui.news.activities;

import com.evlavik.luckpets.bean.ActivitiesBean;
import com.evlavik.luckpets.ui.base.BaseView;

import java.util.List;

public interface ActivitiesView extends BaseView {

    void showData(List<ActivitiesBean.RecordsBean> records);

    void refreshComplete();

    void loadMoreComplete();

    void loadMoreEnd();

    void clearData();
}
