/*
 * Contract between the pet-trade detail presenter and its screen. It covers click handlers,
 * navigation to the shop, chat and dialer, and rendering of the loaded detail and pictures.
 */
package com.evlavik.luckpets.ui.pettrade.pettradedetail;

import com.evlavik.luckpets.bean.PetTradeDetailBean;
import com.evlavik.luckpets.ui.base.BaseView;

import java.util.List;

public interface PetTradeDetailView extends BaseView {

    void onClickBack();

    void jumpToShopDetail();

    void onClickChat();

    void jumpToConversation(String shopName, String id);

    void onClickPhone();

    void jumptoTelPhone();

    void showData(PetTradeDetailBean data);

    void showBanner(List<String> list);
}
