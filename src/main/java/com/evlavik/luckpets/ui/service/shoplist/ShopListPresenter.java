/*
 * Loads the shop list one page at a time and feeds the results back through ShopListView. index is
 * the 1-based page to fetch next, and it moves forward only after a successful page.
 * loadDisposable holds the latest request so that a refresh can cancel it. Requests run on an io
 * thread and results are handled on the main thread. Each response or error ends the refresh
 * indicator.
 */
package com.evlavik.luckpets.ui.service.shoplist;

import com.evlavik.luckpets.bean.ShopListBean;
import com.evlavik.luckpets.config.GlobalConfig;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;
import com.evlavik.luckpets.utils.ErrorHandler;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ShopListPresenter extends BasePresenter {

    ShopListView shopListView;

    @Override
    protected void attachView(BaseView baseView) {
        shopListView = (ShopListView) baseView;
    }

    /**
     * Reset to 1 by every refresh.
     */
    int index = 1;
    int pageSize = 10;
    Disposable loadDisposable;

    /**
     * 加載店鋪列表，isRefresh:是否清除之前的數據并且重置index的值為1
     */

    public void loadShops(int shopType, int searchType, boolean isRefresh, int sortType) {
        // A refresh first cancels the previous request, so a late result from it cannot be
        // appended to the cleared list. It then restarts at page 1 and empties the view.
        if (isRefresh) {
            if (loadDisposable != null) {
                loadDisposable.dispose();
            }
            index = 1;
            shopListView.clearData();
        }

        LuckPetsApi.getShopList(shopType, searchType, 3, index, pageSize, "", sortType, GlobalConfig.latitude, GlobalConfig.longitude)
                .compose(lifeCycleCarrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<ShopListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        loadDisposable = d;
                    }

                    @Override
                    public void onNext(HttpResult<ShopListBean> shopListBeanHttpResult) {
                        if (shopListBeanHttpResult.isSuccess()) {
                            shopListView.showData(shopListBeanHttpResult.getData().getRecords());
                            // index still names the page just shown. With 25 shops and 10 per
                            // page, page 2 gives 20 < 25, so load-more stays on. Page 3 gives 30
                            // >= 25, so paging ends. A total of 0 ends paging on page 1.
                            if (index * pageSize >= shopListBeanHttpResult.getData().getTotal())
                                shopListView.loadMoreEnd();
                            else
                                shopListView.loadMoreComplete();
                            index++;
                        } else {
                            // index is left unchanged, so the next load-more asks for the same
                            // page again.
                            shopListView.showMsg(shopListBeanHttpResult.getMessage());
                            shopListView.loadMoreComplete();
                        }
                        shopListView.refreshComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        shopListView.showMsg(ErrorHandler.getMessage(e.getMessage()));
                        shopListView.loadMoreComplete();

                        shopListView.refreshComplete();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
