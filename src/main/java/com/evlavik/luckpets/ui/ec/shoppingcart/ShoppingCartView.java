/*
 * Callbacks that ShoppingCartPresenter uses to redraw the cart screen; ShoppingCartFragment
 * implements them, and the presenter gets it through attachView.
 */
package com.evlavik.luckpets.ui.ec.shoppingcart;

import com.evlavik.luckpets.bean.ShoppingCartBean;
import com.evlavik.luckpets.ui.base.BaseView;

import java.math.BigDecimal;
import java.util.List;

public interface ShoppingCartView extends BaseView {

    void showShoppingCartData(List<ShoppingCartBean.CartContentBean> cartContentBeans);

    void refreshComplete();


    void showNormalLayout();

    void showEditLayout();

    void onClickConfirm();

    void showPrice(float v);

    void showConfirmBtn(String content, boolean enable);

    void showFull(int capcity);

    void hideFull();

    /**
     * totalPrice is the presenter's most recent total for the selection.
     */
    void jumpToOrderConfirm(List<ShoppingCartBean.CartContentBean.GoodsBean> goodsBeans, BigDecimal totalPrice);
}
