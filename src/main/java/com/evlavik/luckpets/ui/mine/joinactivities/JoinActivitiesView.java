/*
 * Callbacks the joined-activities presenter uses to push pages and paging state to the screen.
 */
package com.evlavik.luckpets.ui.mine.joinactivities;

import com.evlavik.luckpets.bean.ActivitiesBean;
import com.evlavik.luckpets.ui.base.BaseView;

import java.util.List;

public interface JoinActivitiesView extends BaseView {

    /**
     * Appends a page of records; it does not replace the list.
     */
    void showData(List<ActivitiesBean.RecordsBean> recordsBeans);

    void refreshComplete();

    void loadMoreComplete();

    /**
     * Signals that no further pages exist.
     */
    void loadMoreEnd();

    void clearData();

    void jumpToActivitiesDetail(String activityId);

}
