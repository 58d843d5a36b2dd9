/*
 * Callbacks through which CoinDetailPresenter drives the coin screen: it clears rows, appends each
 * fetched page, and ends the refresh and load-more indicators.
 */
package com.evlavik.luckpets.ui.mine.coin.coindetail;

import com.evlavik.luckpets.bean.CoinDetailBean;
import com.evlavik.luckpets.ui.base.BaseView;

import java.util.List;

public interface CoinDetailView extends BaseView {
    /***
     * 显示获取的积分明细
     */
    void showData(List<CoinDetailBean.RecordsBean> records);

    /**
     * 刷新完成
     */
    void refreshComplete();

    /**
     * 加载更多完成
     */
    void loadMoreComplete();

    /**
     * 加载更多结束
     */
    void loadMoreEnd();

    /**
     * 清除数据
     */
    void clearData();
}
