/*
 * Declares what the pet-trade home screen must offer its presenter. It fills a banner and three
 * trade lists, and answers taps on each list's "more" link. It also opens list, detail or web
 * screens.
 */
package com.evlavik.luckpets.ui.pettrade;

import com.evlavik.luckpets.bean.PetTradeBean;
import com.evlavik.luckpets.ui.base.BaseView;

import java.util.List;

public interface PetTradeView extends BaseView {

    void showBanner(List<String> list);

    void showNewPushlishList(List<PetTradeBean.TradeListBean> list);

    void showFreeList(List<PetTradeBean.TradeListBean> list);

    void showOnSalesList(List<PetTradeBean.TradeListBean> list);

    //跳转到宠物交易列表Fragment
    void jumpToPetTradeList(int petTradeType, int filterType, int pageSize);

    void onClickNewPushlishListMore();

    void onClickFreeListMore();

    void onClickOnSalesListMore();

    //跳转到宠物交易详情Fragment
    void jumpToPetTradeDetail(String id);

    void jumpToWeb(String id);
}
