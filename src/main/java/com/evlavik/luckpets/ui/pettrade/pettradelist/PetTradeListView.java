package com.evlavik.luckpets.ui.pettrade.pettradelist;

import com.evlavik.luckpets.bean.PetTradeListBean;
import com.evlavik.luckpets.ui.base.BaseView;

import java.util.List;

/**
 * Calls the presenter makes to drive the trade list. List results arrive on the main thread.
 */
public interface PetTradeListView extends BaseView {
    void showData(List<PetTradeListBean.RecordsBean> data);

    void refreshComplete();

    void loadMoreComplete();

    void loadMoreEnd();

    /**
     * Called before a refresh's request, so the list is empty when the first page arrives.
     */
    void clearData();

    void jumpToPetTradeDetail(String petTradeId);
}
