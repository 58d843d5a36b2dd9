/*
 * Loads the saved-shop list page by page and deletes single saved shops for a CollectionView. For
 * paging, index is the next page and starts at 1. A refresh cancels the last load, rewinds index
 * and clears the view. A delete keeps no subscription, so a refresh does not cancel it. Its int
 * argument is handed back unchanged to refreshList once the server accepts the delete.
 */
package com.evlavik.luckpets.ui.mine.collection;

import com.evlavik.luckpets.bean.CollectionBean;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;
import com.evlavik.luckpets.utils.ErrorHandler;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CollectionPresenter extends BasePresenter {
    CollectionView v;
    int index = 1;
    int pageSize = 10;
    Disposable loadDisposable;


    @Override
    protected void attachView(BaseView v) {
        // The attached view must implement CollectionView, or the cast throws.
        this.v = (CollectionView) v;
    }

    /**
     * 获取收藏商铺列表
     */
    public void loadCollection(boolean isRefresh) {
        if (isRefresh) {
            // Cancels the last started load so its page cannot land in the list cleared below.
            if (loadDisposable != null) {
                loadDisposable.dispose();
            }
            index = 1;
            v.clearData();
        }
        LuckPetsApi.getCollectList(index, pageSize)
                .compose(lifeCycleCarrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<CollectionBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        loadDisposable = d;
                    }

                    @Override
                    public void onNext(HttpResult<CollectionBean> httpResult) {
                        if (httpResult.isSuccess()) {
                            v.showCollection(httpResult.getData().getRecords());
                            // Example with total 12: page 1 covers 10 and keeps load-more open,
                            // and page 2 covers 20 and ends it.
                            if (index * pageSize >= httpResult.getData().getTotal()) {
                                v.loadMoreEnd();
                            } else {
                                v.loadMoreComplete();
                            }
                            index++;
                        } else {
                            // On a server-side failure index stays put and load-more reopens, so
                            // the next scroll retries the same page.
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


    /**
     * 删除收藏
     */
    public void deleteCollect(String id, int adapterPosition) {
        // The loading indicator shown here is hidden in both onNext and onError.
        v.showLoading();
        LuckPetsApi.deleteCollect(id)
                .compose(lifeCycleCarrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.isSuccess()) {
                            // adapterPosition is whatever the caller passed, here the fragment's
                            // delete token. The row is removed only on success.
                            v.refreshList(adapterPosition);
                        }
                        // The server's message is shown on success and on failure alike.
                        v.showMsg(httpResult.getMessage());
                        v.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        v.showMsg(ErrorHandler.getMessage(e.getMessage()));
                        v.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
