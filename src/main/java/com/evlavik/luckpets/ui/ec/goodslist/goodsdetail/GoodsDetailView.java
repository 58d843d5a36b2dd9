/*
 * Contract between GoodsDetailPresenter and its screen: the presenter calls showGoodsDetail,
 * jumpToConversation and jumpToOrderConfirm with loaded data; showDetailPics fills the picture
 * list; the last five are button actions the fragment binds to clicks.
 */
package com.evlavik.luckpets.ui.ec.goodslist.goodsdetail;

import com.evlavik.luckpets.bean.GoodsDetailBean;
import com.evlavik.luckpets.bean.ShoppingCartBean;
import com.evlavik.luckpets.ui.base.BaseView;

import java.math.BigDecimal;
import java.util.List;

public interface GoodsDetailView extends BaseView {
    void showGoodsDetail(GoodsDetailBean bean);

    void jumpToConversation(String shopName, String businessUserId);

    void showDetailPics(List<String> detailPicArray);

    void jumpToOrderConfirm(List<ShoppingCartBean.CartContentBean.GoodsBean> goodsBeanList, BigDecimal sum);

    void jumpToShopDetail();

    void jumpToCustomerService();

    void jumpToShoppingCart();

    void onClickAddToCart();

    void onClickBuyNow();
}
