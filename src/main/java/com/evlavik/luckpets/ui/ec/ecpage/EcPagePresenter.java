/*
 * Loads paged goods lists and adds goods to the shopping cart, running each network call on an io
 * thread and reporting to the attached EcPageView on the main thread. attachView must run before
 * either call, since both use pageView. Paging state is the next page index plus the disposable of
 * the latest load, which lets a refresh cancel a pending load before resetting to page one.
 */
package com.evlavik.luckpets.ui.ec.ecpage;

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

public class EcPagePresenter extends BasePresenter {
    EcPageView pageView;
    /**
     * One-based number of the next page to request; it advances only after a successful response.
     */
    int index = 1;
    int pageSize = 10;
    /**
     * Set in onSubscribe so a refresh can dispose the previous load and keep its late result from
     * being appended after the list is cleared.
     */
    Disposable loadDisposable;

    @Override
    protected void attachView(BaseView baseView) {
        pageView = (EcPageView) baseView;
    }

    public void loadGoodsList(boolean isRefresh, int type) {
        if (isRefresh) {
            if (loadDisposable != null) {
                loadDisposable.dispose();
            }
            index = 1;
            pageView.clearData();
        }
        Boolean hot = null;
        Boolean seckill = null;
        Boolean newGoods = null;
        // Type 1 sets hot, 2 sets seckill and 3 sets newGoods; any other value leaves all three
        // null.
        switch (type) {
            case 1:
                hot = true;
                break;
            case 2:
                seckill = true;
                break;
            case 3:
                newGoods = true;
                break;
        }
        LuckPetsApi.getGoodsList(null, null, null, index, pageSize, null, null, hot, seckill, newGoods).compose(lifeCycleCarrier).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult<GoodsListBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                loadDisposable = d;
            }

            @Override
            public void onNext(HttpResult<GoodsListBean> goodsListBeanHttpResult) {
                if (goodsListBeanHttpResult.isSuccess()) {
                    pageView.showData(goodsListBeanHttpResult.getData().getRecords());
                    // Paging ends once the pages fetched cover the total. With pageSize 10 and
                    // total 25, page 2 gives 20 and continues, and page 3 gives 30 and ends.
                    if (index * pageSize >= goodsListBeanHttpResult.getData().getTotal()) {//数据加载完成
                        pageView.loadMoreEnd();
                    } else {
                        pageView.loadMoreComplete();
                    }
                    index++;
                } else {
                    // On a failed result the index is not advanced, so the next load-more asks for
                    // the same page again.
                    pageView.showMsg(goodsListBeanHttpResult.getMessage());
                    pageView.loadMoreComplete();
                }
            }

            @Override
            public void onError(Throwable e) {
                pageView.showMsg(ErrorHandler.getMessage(e.getMessage()));
                pageView.loadMoreComplete();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    public void addShoppingCart(String goodsId,String modelId,int count) {
        pageView.showLoading();
        // Shows loading, then hides it in onNext or onError and shows the response message whether
        // or not the request succeeded.
        LuckPetsApi.addShoppingCart(goodsId,modelId,count).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(lifeCycleCarrier).subscribe(new Observer<HttpResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HttpResult httpResult) {
                pageView.hideLoading();
                pageView.showMsg(httpResult.getMessage());
            }

            @Override
            public void onError(Throwable e) {
                pageView.hideLoading();
                pageView.showMsg(ErrorHandler.getMessage(e.getMessage()));
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
