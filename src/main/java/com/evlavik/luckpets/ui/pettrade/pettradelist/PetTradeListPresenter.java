/*
 * Fetches pages of the trade list and tells the view how each request ended. A refresh disposes
 * any request still in flight, resets the page to 1 and clears the view before asking again. A
 * successful page is shown, the page index moves on, and the footer is set either to "more" or to
 * "end" by comparing the rows requested so far with the server's total. On a refused request or an
 * error the index stays put, so the next load-more asks for the same page again.
 */
package com.evlavik.luckpets.ui.pettrade.pettradelist;

import com.evlavik.luckpets.bean.PetTradeListBean;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;
import com.evlavik.luckpets.utils.ErrorHandler;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Pages through the trades of one kind and trade type, newest first. index is the next page to request
 * and starts at 1.
 */
public class PetTradeListPresenter extends BasePresenter {
    PetTradeListView view;
    int index = 1;
    int pageSize = 10;
    /**
     * Kept from onSubscribe so a refresh can cancel the request still running.
     */
    Disposable loadDisposable;

    @Override
    protected void attachView(BaseView baseView) {
        this.view = (PetTradeListView) baseView;
    }

    /** Loads the next page, or the first on a refresh. */
    public void loadPetTradeList(boolean isRefresh, int petKind, int petTradeType) {
        if (isRefresh) {
            if (loadDisposable != null) {
                // Without this, a late page from the old request could be appended after the list
                // was cleared.
                loadDisposable.dispose();
            }
            index = 1;
            view.clearData();
        }

        LuckPetsApi.getPetTradeList(petKind, petTradeType, 0, index, pageSize)
                .compose(lifeCycleCarrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<PetTradeListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        loadDisposable = d;
                    }

                    @Override
                    public void onNext(HttpResult<PetTradeListBean> data) {
                        if (data.isSuccess()) {
                            view.showData(data.getData().getRecords());
                            // The last page is in once the pages loaded cover total.
                            if (index * pageSize >= data.getData().getTotal()) {
                                view.loadMoreEnd();
                            } else view.loadMoreComplete();
                            index++;
                        } else {
                            view.showMsg(data.getMessage());
                            view.loadMoreComplete();
                        }
                        // Runs on every outcome, including onError, so the pull-to-refresh spinner
                        // never stays on.
                        view.refreshComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showMsg(ErrorHandler.getMessage(e.getMessage()));
                        view.loadMoreComplete();
                        view.refreshComplete();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
