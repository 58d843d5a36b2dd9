/*
 * Presenter for the paged feed of dynamics. loadDynamics fetches pages from LuckPetsApi.getDynamic
 * on the io scheduler and hands each result to the attached DynamicsView on the main thread. like,
 * unLike and shieldDynamic each send one request and update one row by its list position.
 * attachView must run before any of these calls, because every callback uses v. The paging fields
 * index and pageSize are shared across calls, and a refresh resets them and clears the view. Only
 * loadDynamics and shieldDynamic are composed with lifeCycleCarrier from the base class.
 */
package com.evlavik.luckpets.ui.news.dynamics;

import com.evlavik.luckpets.bean.DynamicsBean;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;
import com.evlavik.luckpets.utils.ErrorHandler;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DynamicsPresenter extends BasePresenter {

    DynamicsView v;
    /**
     * 1-based number of the next page to request. It advances only after a successful page, so a
     * failed load-more asks for the same page again.
     */
    int index=1;
    int pageSize=10;
    /**
     * Subscription of the latest page load. A refresh disposes it before resetting index, so an
     * older page still in flight cannot be appended after clearData.
     */
    Disposable loadDisposable;

    @Override
    protected void attachView(BaseView view) {
        v= (DynamicsView) view;
    }

    /**
     * isRefresh true restarts at page 1 and empties the list first; false asks for the page at the
     * current index, as a load-more does.
     */
    public void loadDynamics(boolean isRefresh){
        if(isRefresh) {
            if (loadDisposable != null) {
                loadDisposable.dispose();
            }
            index=1;
            v.clearData();
        }
        LuckPetsApi.getDynamic(index,pageSize).compose(lifeCycleCarrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<DynamicsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        loadDisposable = d;
                    }

                    @Override
                    public void onNext(HttpResult<DynamicsBean> result) {
                        if(result.isSuccess()) {
                            v.showData(result.getData().getRecords());
                            // The check uses the page just received, because index is raised only
                            // afterwards. With total 25 and pageSize 10: page 1 gives 10 < 25,
                            // then page 2 gives 20 < 25, so both call loadMoreComplete; page 3
                            // gives 30 >= 25, so it calls loadMoreEnd. A total of 0 ends paging on
                            // the first page.
                            if(index*pageSize>=result.getData().getTotal())
                                v.loadMoreEnd();
                            else v.loadMoreComplete();
                            index+=1;
                        } else {
                            // On a failed result index is left as is, and load-more is reset so
                            // the user can try again.
                            v.showMsg(result.getMessage());
                            v.loadMoreComplete();
                        }
                        // Called on both branches so the refresh indicator stops whether the page
                        // succeeded or not; it is also called after a load-more.
                        v.refreshComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parse failure ends both the load-more and the refresh
                        // states, and keeps index unchanged.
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
     * position is passed back unchanged so the view updates just that row. No loading indicator is
     * shown, and the view only changes once the server reports success.
     */
    public void unLike(String dynamicId,int position) {
        LuckPetsApi.unLikeDynamic(dynamicId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult result) {
                        if(result.isSuccess()) {
                           // false marks the row as not liked; like() below sends true for the
                           // same call.
                           v.changeDynamicLike(false,position);
                        } else v.showMsg(result.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        v.showMsg(ErrorHandler.getMessage(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void like(String dynamicId,int position) {
        LuckPetsApi.likeDynamic(dynamicId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult result) {
                        if(result.isSuccess()) {
                            v.changeDynamicLike(true,position);
                        } else v.showMsg(result.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        v.showMsg(ErrorHandler.getMessage(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * On success the row at position is removed. The server message is shown whether the request
     * succeeded or failed.
     */
    public void shieldDynamic(String dynamicId,int position) {
        LuckPetsApi.shieldDynamic(dynamicId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult result) {
                        if(result.isSuccess()) {
                            v.removeDynamic(position);
                        }
                        v.showMsg(result.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        v.showMsg(ErrorHandler.getMessage(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
