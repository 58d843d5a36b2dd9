/*
 * Fetches coin records page by page for a CoinDetailView. index holds the next page to request and
 * starts at 1. A refresh cancels the running request, rewinds index and empties the view before
 * asking again. Replies arrive on the main thread, and each reply or error ends with
 * refreshComplete.
 */
package com.evlavik.luckpets.ui.mine.coin.coindetail;

import com.evlavik.luckpets.bean.CoinDetailBean;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;
import com.evlavik.luckpets.utils.ErrorHandler;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CoinDetailPresenter extends BasePresenter {
    CoinDetailView v;

    int index = 1;
    int pageSize = 10;
    Disposable loadDisposable;

    @Override
    protected void attachView(BaseView v) {
        // Any view attached here must implement CoinDetailView, or the cast throws.
        this.v = (CoinDetailView) v;
    }

    /**
     * 加载积分明细
     */
    public void loadCoinDetail(boolean isRefresh) {
        if (isRefresh) {
            // Disposing the last request stops a late page from being appended to the freshly
            // cleared list.
            if (loadDisposable != null) {
                loadDisposable.dispose();
            }
            index = 1;
            v.clearData();
        }

        LuckPetsApi.getCoinDetail(index, pageSize)
                .compose(lifeCycleCarrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<CoinDetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        loadDisposable = d;
                    }

                    @Override
                    public void onNext(HttpResult<CoinDetailBean> httpResult) {
                        if (httpResult.isSuccess()) {
                            v.showData(httpResult.getData().getRecords());

                            // Example with pageSize 10 and total 25: pages 1 and 2 give 10 and 20,
                            // so load-more stays open. Page 3 gives 30 ≥ 25 and ends it. A total
                            // of 0 ends paging on the first reply.
                            if (index * pageSize >= httpResult.getData().getTotal()) {
                                v.loadMoreEnd();
                            } else {
                                v.loadMoreComplete();
                            }
                            index++;
                        } else {
                            // index is not advanced on failure, so the next load-more asks for the
                            // same page.
                            v.showMsg(httpResult.getMessage());
                            v.loadMoreComplete();
                        }
                        v.refreshComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        v.showMsg(ErrorHandler.getMessage(e.getMessage()));
                        v.loadMoreComplete();
                        v.refreshComplete();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
