/*
 * Fetches business-show pages and sends like and unlike requests, running each network call on the
 * io scheduler and delivering results on the main thread to the attached BusinessShowView. Paging
 * state is index, the next page number starting at 1, together with pageSize. A refresh resets
 * index, empties the view and cancels the previous page request through loadDisposable. attachView
 * must set the view before any load or like call, since every callback goes through that field.
 */
package com.evlavik.luckpets.ui.news.businessshow;

import com.evlavik.luckpets.bean.BusinessShowBean;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;
import com.evlavik.luckpets.utils.ErrorHandler;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BusinessShowPresenter extends BasePresenter {
    BusinessShowView view;
    /**
     * Next page to request, 1-based; it advances only after a successful page.
     */
    int index = 1;
    int pageSize = 10;
    /**
     * Handle of the latest page request, kept so a refresh can cancel a request still in flight.
     */
    Disposable loadDisposable;

    @Override
    protected void attachView(BaseView view) {
        this.view = (BusinessShowView) view;
    }

    public void loadBusinessShow(boolean isRefresh) {
        if(isRefresh){
            // Cancelling first keeps an older page from arriving after clearData and being
            // appended to the fresh list.
            if (loadDisposable != null) {
                loadDisposable.dispose();
            }
            index = 1;
            view.clearData();
        }
        LuckPetsApi.getBusinessShow(index,pageSize)
                .compose(lifeCycleCarrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<BusinessShowBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        loadDisposable = d;
                    }

                    @Override
                    public void onNext(HttpResult<BusinessShowBean> result) {
                        if (result.isSuccess()) {
                            view.showData(result.getData().getRecords());
                            // Paging ends once the pages fetched cover total. For example, with
                            // pageSize 10 and total 25, index 2 gives 20 < 25 so more can load,
                            // and index 3 gives 30 >= 25 so paging ends.
                            if(index * pageSize >= result.getData().getTotal()){
                                view.loadMoreEnd();
                            }else{
                                view.loadMoreComplete();
                            }
                            // Incremented after the check, so the check above uses the number of
                            // the page just received.
                            index++;
                        } else {
                            // On a failed result the message is shown and load-more is reset so
                            // the same page can be requested again.
                            view.showMsg(result.getMessage());
                            view.loadMoreComplete();
                        }
                        // Called on success and on failure alike, so the refresh spinner stops
                        // whether or not the page loaded.
                        view.refreshComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error leaves index unchanged, so the next load-more asks for the same
                        // page again.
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
     * Sends an unlike for showId; position is handed back untouched to changeLike so the fragment
     * can find the clicked row.
     */
    public void unLike(String showId, int position){
        view.showLoading();
        LuckPetsApi.unLikeBusinessShow(showId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult result) {
                        if(result.isSuccess()){
                            // Only a successful result flips the row; the server's message is
                            // shown either way and the loading indicator is hidden.
                            view.changeLike(false,position);
                        }
                        view.showMsg(result.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showMsg(ErrorHandler.getMessage(e.getMessage()));
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Mirror of unLike: on success the row is marked liked through changeLike(true, position).
     */
    public void like(String showId, int position){
        view.showLoading();
        LuckPetsApi.likeBusinessShow(showId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult result) {
                        if(result.isSuccess()){
                            view.changeLike(true,position);
                        }
                        view.showMsg(result.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showMsg(ErrorHandler.getMessage(e.getMessage()));
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
