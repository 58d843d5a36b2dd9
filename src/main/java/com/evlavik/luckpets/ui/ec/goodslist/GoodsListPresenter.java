/*
 * Loads paged goods lists from the network for a list screen and adds items to the shopping cart,
 * pushing every result to the attached GoodsListView on the main thread. loadGoodsList keeps a
 * 1-based page cursor in index that advances after each successful page and resets on refresh. On
 * refresh it also cancels the request still in flight and clears the view's data. attachView must
 * run before any load, since every callback goes through the cast view.
 */
package com.evlavik.luckpets.ui.ec.goodslist;

import com.evlavik.luckpets.bean.GoodsListBean;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;
import com.evlavik.luckpets.utils.ErrorHandler;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class GoodsListPresenter extends BasePresenter {

    /**
     * Set by attachView; null until then, so loads must not start earlier.
     */
    GoodsListView view;
    /**
     * Next page number to request; starts at 1 and is only incremented after a successful
     * response.
     */
    int index = 1;
    int pageSize = 10;
    /**
     * Subscription of the latest list request, captured in onSubscribe so a refresh can cancel it.
     */
    Disposable loadDisposable;

    @Override
    protected void attachView(BaseView view) {
        this.view = (GoodsListView) view;
    }


    public void loadGoodsList(boolean isRefresh, Integer minPriceChoose,
                              Integer maxPriceChoose, String textSearch, Integer openPrice,
                              Integer openNewest) {
        // The pending request is disposed first so a stale page cannot be added after clearData,
        // then paging restarts at page 1.
        if (isRefresh) {
            if (loadDisposable != null) {
                loadDisposable.dispose();
            }
            index = 1;
            view.clearData();
        }
        LuckPetsApi.getGoodsList(textSearch, minPriceChoose, maxPriceChoose,
                index, pageSize, openPrice, openNewest, null, null, null)
                .compose(lifeCycleCarrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<GoodsListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        loadDisposable = d;
                    }

                    @Override
                    public void onNext(HttpResult<GoodsListBean> httpResult) {
                        if (httpResult.isSuccess()) {
                            view.showData(httpResult.getData().getRecords());
                            // Example: with pageSize 10 and total 25, pages 1 and 2 give 10 and
                            // 20, both below 25, so load-more stays open; page 3 gives 30 >= 25
                            // and calls loadMoreEnd.
                            if (index * pageSize >= httpResult.getData().getTotal()) {
                                view.loadMoreEnd();
                            } else {
                                view.loadMoreComplete();
                            }

                            // Only a successful page moves the cursor, so after a failure the next
                            // load-more asks for the same page again.
                            index++;
                        } else {
                            view.showMsg(httpResult.getMessage());
                            view.loadMoreComplete();
                        }
                        // Called on the success and failure branches alike, so a refresh indicator
                        // always stops.
                        view.refreshComplete();

                    }

                    @Override
                    public void onError(Throwable e) {
                        // loadMoreComplete, not loadMoreEnd, is used on errors so the list can
                        // still try another load.
                        view.showMsg(ErrorHandler.getMessage(e.getMessage()));
                        view.loadMoreComplete();
                        view.refreshComplete();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Shows a loading state that is hidden in both onNext and onError; the server's message is
     * shown whatever the result's success flag.
     */
    public void addShoppingCart(String goodsId, String modelId, int goodsCount) {
        view.showLoading();
        LuckPetsApi.addShoppingCart(goodsId, modelId, goodsCount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        view.hideLoading();
                        view.showMsg(httpResult.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showMsg(ErrorHandler.getMessage(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
