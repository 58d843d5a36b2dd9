/*
 * Callbacks NewsPresenter uses to append records, empty the list and close the screen's refresh
 * and load-more states.
 */
package com.evlavik.luckpets.ui.socialconnect.petcommunity.news;

import com.evlavik.luckpets.bean.NewsBean;
import com.evlavik.luckpets.ui.base.BaseView;

import java.util.List;

public interface NewsView extends BaseView {
    void showData(List<NewsBean.RecordsBean> data);
    void refreshComplete();
    void loadMoreComplete();
    void loadMoreEnd();
    void clearData();
}
