/*
 * Callbacks a dynamics feed screen implements: showData appends a page, clearData empties before a
 * refresh, the load-more and refresh methods end indicators, and changeDynamicLike and refreshData
 * redraw records already changed in place.
 */
package com.evlavik.luckpets.ui.socialconnect.petdynamic.dynamics;

import com.evlavik.luckpets.bean.DynamicsBean;
import com.evlavik.luckpets.ui.base.BaseView;

import java.util.List;

public interface DynamicsView extends BaseView {
    void showData(List<DynamicsBean.RecordsBean> records);

    void loadMoreComplete();

    void loadMoreEnd();

    void refreshComplete();

    void clearData();

    void changeDynamicLike(boolean like, int position);

    void showReportWindow(String dynamicId);

    void refreshData();

    void jumpToPersonDetail(String dynamicUserId);

    void jumpToMineDynamic();

    void jumpToDynamicDetail(DynamicsBean.RecordsBean data);

    void removeDynamic(int adapterPosition);

    /**
     * @param position 在列表中的位置
     */
    void showFollow(boolean hasFollow, int position);

}
