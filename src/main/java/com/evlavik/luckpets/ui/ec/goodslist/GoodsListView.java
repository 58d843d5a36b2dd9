/*
 * Callbacks the goods list presenter drives: clearData before a refresh, showData per page, and
 * loadMoreComplete or loadMoreEnd to say whether more pages remain.
 */
package com.evlavik.luckpets.ui.ec.goodslist;

import com.evlavik.luckpets.bean.GoodsListBean;
import com.evlavik.luckpets.ui.base.BaseView;

import java.util.List;

public interface GoodsListView extends BaseView {
    void showData(List<GoodsListBean.RecordsBean> data);

    void refreshComplete();

    void loadMoreComplete();

    void loadMoreEnd();

    void clearData();

    void focusSearch();

    void jumpToShoppingCart();
}
