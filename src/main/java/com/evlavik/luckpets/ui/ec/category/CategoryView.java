/*
 * Callbacks CategoryPresenter uses to update the category page: the dog or cat header, the
 * first-level list refresh, the second-level grid, and opening the goods list by codes or by
 * keyword.
 */
package com.evlavik.luckpets.ui.ec.category;

import com.evlavik.luckpets.bean.CategoryTwoBean;
import com.evlavik.luckpets.ui.base.BaseView;

import java.util.List;

public interface CategoryView extends BaseView {
    void showDogLayout();

    void showCatLayout();

    void showTwoCategory(List<CategoryTwoBean> categoryTwoBeans);

    void jumpToGoodsList(Integer rootCode, Integer branchCode);

    void refreshOneCategory();

    void jumpToGoodsList(String keyword);
}
