/*
 * Contract between the search presenter and its screen: the user actions, plus callbacks that show
 * history, show recommendations and clear the history.
 */
package com.evlavik.luckpets.ui.service.search;

import com.evlavik.luckpets.bean.SearchBean;
import com.evlavik.luckpets.ui.base.BaseView;

import java.util.List;

public interface SearchView extends BaseView {
    void onClickSearch();
    void clearHistory();
    void showHistory(List<SearchBean> data);
    void showSearchRecommend(List<SearchBean> data);
    void deleteSearchHistory();
}
