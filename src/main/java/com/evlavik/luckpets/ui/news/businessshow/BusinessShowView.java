/*
 * Callbacks BusinessShowPresenter uses to push page data, paging and refresh state, list clearing
 * and like results to the screen.
 */
package com.evlavik.luckpets.ui.news.businessshow;

import com.evlavik.luckpets.bean.BusinessShowBean;
import com.evlavik.luckpets.ui.base.BaseView;

import java.util.List;

public interface BusinessShowView extends BaseView {
    void showData(List<BusinessShowBean.RecordsBean> data);

    void refreshComplete();

    void loadMoreComplete();

    void loadMoreEnd();

    void clearData();

    void changeLike(boolean isLike,int position);
}
