/*
 * Callbacks that LikeDynamicPresenter uses to drive the liked-dynamics list: appending pages,
 * ending refresh and load-more, clearing, removing or updating rows, and showing follow state. The
 * presenter calls none of the navigation or report-window methods.
 */
package com.evlavik.luckpets.ui.socialconnect.petdynamic.mydynamic.likedynamic;

import com.evlavik.luckpets.bean.DynamicsBean;
import com.evlavik.luckpets.ui.base.BaseView;

import java.util.List;

public interface LikeDynamicView extends BaseView {
    void showData(List<DynamicsBean.RecordsBean> recordsBeans);

    void refreshComplete();

    void loadMoreComplete();

    void loadMoreEnd();

    void clearData();

    void jumpToDynamicDetail(DynamicsBean.RecordsBean recordsBean);

    void showReportWindow(String dynamicId);

    /**
     * Used after an unlike, with the row that was unliked, while removeDynamic is used after
     * shielding.
     */
    void removeData(DynamicsBean.RecordsBean recordsBean);

    void removeDynamic(int pos);

    /**
     * After a confirmed like, the presenter passes showAnimation as true along with the row's
     * position.
     */
    void changeDynamicLike(boolean showAnimation, int pos);

    void jumpToPersonDetail(String userId);

    void showFollow(boolean hasAttention,int pos);
}
