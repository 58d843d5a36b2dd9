/*
 * Callbacks the presenter uses to feed goods pages into a paging list and to report when paging
 * ends.
 */
package com.evlavik.luckpets.ui.ec.ecpage;

import com.evlavik.luckpets.bean.GoodsListBean;
import com.evlavik.luckpets.ui.base.BaseView;

import java.util.List;

public interface EcPageView extends BaseView {
    void showData(List<GoodsListBean.RecordsBean> list);

    void loadMoreComplete();

    void loadMoreEnd();

    void clearData();
}
