/*
 * Callbacks through which CollectionPresenter drives the saved-shop screen. refreshList receives
 * back the int the view gave to deleteCollect.
 */
package com.evlavik.luckpets.ui.mine.collection;

import com.evlavik.luckpets.bean.CollectionBean;
import com.evlavik.luckpets.ui.base.BaseView;

import java.util.List;

public interface CollectionView extends BaseView {
    void showCollection(List<CollectionBean.RecordsBean> collection);

    void refreshComplete();

    void loadMoreComplete();

    void loadMoreEnd();

    void clearData();

    void refreshList(int adapterPosition);
}
