/*
 * Callbacks ShopListPresenter uses to drive the list: clearData before a refresh, showData to
 * append a page, then loadMoreComplete or loadMoreEnd, and refreshComplete.
 */
package com.evlavik.luckpets.ui.service.shoplist;

import com.evlavik.luckpets.bean.ShopListBean;
import com.evlavik.luckpets.ui.base.BaseView;

import java.util.List;

public interface ShopListView extends BaseView {
    void showData(List<ShopListBean.RecordsBean> data);

    void refreshComplete();

    void loadMoreComplete();

    void loadMoreEnd();

    void clearData();
}
