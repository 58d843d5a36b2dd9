/*
 * Defines the calls PetTradeShopPresenter makes back into the shop screen, covering list paging
 * state, navigation to a trade detail or a chat, and the shop header. PetTradeShopFragment
 * implements it.
 */
package com.evlavik.luckpets.ui.pettrade.pettradeshop;

import com.evlavik.luckpets.bean.PetTradeDetailBean;
import com.evlavik.luckpets.bean.PetTradeShopTradeListBean;
import com.evlavik.luckpets.ui.base.BaseView;

import java.util.List;

public interface PetTradeShopView extends BaseView {
    /**
     * Receives one page of records to append to what is already shown.
     */
    void showData(List<PetTradeShopTradeListBean.RecordsBean> data);

    void refreshComplete();

    void loadMoreComplete();

    void loadMoreEnd();

    void clearData();

    void jumpToPetTradeDetail(String petTradeId);

    void showShopInfo(PetTradeDetailBean.ShopInfoBean data);

    void onClickChat();

    void jumpToConversation(String shopName, String businessUserId);
}
