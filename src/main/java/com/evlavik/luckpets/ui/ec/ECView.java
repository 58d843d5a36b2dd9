/*
 * Callbacks ECPresenter and the shop home screen share: switching the dog or cat layout, showing
 * category and banner data, and opening web pages, goods lists, the cart or the category page.
 */
package com.evlavik.luckpets.ui.ec;

import com.evlavik.luckpets.bean.CategoryOneBean;
import com.evlavik.luckpets.ui.base.BaseView;

import java.util.List;

public interface ECView extends BaseView {
    void showDogLayout();

    void showCatLayout();

    void showCategoryData(List<CategoryOneBean> list);

    void showBanner(List<String> list);

    void jumpToWeb(String url);

    void jumpToGoodsList(String keyword,Integer rootCode, Integer branchCode,Integer petType,Integer sortKey,boolean isSearch);

    void onClickPopular2();

    void onClickPopular1();

    void onClickPopular0();

    void jumpToShoppingCart();

    void jumpToCategory(int position,int petType);

}
