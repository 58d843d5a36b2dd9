/*
 * Callbacks that ShopCommentPresenter uses to append comment pages, clear them and end the refresh
 * and load-more states.
 */
package com.evlavik.luckpets.ui.service.shoplist.shopcomment;

import com.evlavik.luckpets.bean.CommentBean;
import com.evlavik.luckpets.ui.base.BaseView;

import java.util.List;

public interface ShopCommentView extends BaseView {
    void showData(List<CommentBean.RecordsBean> data);

    void refreshComplete();

    void loadMoreComplete();

    void loadMoreEnd();

    void clearData();
}
