/*
 * Declares the show callbacks HomePresenter uses to fill the home screen, plus the navigation
 * actions the screen offers, several of which the view binding wires to clicks.
 */
package com.evlavik.luckpets.ui.home;

import com.evlavik.luckpets.bean.GoodsListBean;
import com.evlavik.luckpets.bean.PetTradeListBean;
import com.evlavik.luckpets.bean.ShopListBean;
import com.evlavik.luckpets.ui.base.BaseView;

import java.util.List;

public interface HomeView extends BaseView {

    /**
     * Receives the banner picture URLs that loadBanner extracts, in the order of the server
     * response.
     */
    void showBanner(List<String> bannerBeans);
    void showShopData(List<ShopListBean.RecordsBean> list);
    void showGoodsData(List<GoodsListBean.RecordsBean> list);
    void showPetTradeData(List<PetTradeListBean.RecordsBean> list);
    void jumpToWeb(String url);
    void jumpToPetTrade();
    void jumpToWash();
    void jumpToFoster();
    void jumpToConsignment();
    void jumpToMedicalCare();
    void jumpToInvite();
    void jumpToDevice();
    void jumpToAgency();
    void jumpToCommunity();
    void jumpToEC();
    void jumpToConversationList();
    void jumpToShopDetail(String shopId);
    void jumpToGoodsDetail(String goodsId);
    void jumpToPetTradeDetail(String id);
    void showUnRead();
    void showReaded();
    void showLocation(String location);

}
