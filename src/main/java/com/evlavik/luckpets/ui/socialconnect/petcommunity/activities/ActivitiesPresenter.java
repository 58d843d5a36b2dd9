/*
 * Loads activities one page at a time and pushes the results into ActivitiesView. index holds the
 * next page to request and pageSize is fixed at 10. A reset call disposes the pending request,
 * returns to page 1 and clears the view before it asks again. attachView must run before
 * loadActivities, which calls activitiesView directly.
 */
package com.evlavik.luckpets.ui.socialconnect.petcommunity.activities;

import com.evlavik.luckpets.bean.ActivitiesBean;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;
import com.evlavik.luckpets.utils.ErrorHandler;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ActivitiesPresenter extends BasePresenter {

    ActivitiesView activitiesView;
    /**
     * Page numbers start at 1.
     */
    int index = 1;
    int pageSize = 10;
    Disposable loadDisposable;


    @Override
    protected void attachView(BaseView view) {
        this.activitiesView = (ActivitiesView) view;
    }

    /**
     * flag true means a reset to page 1; false means load the next page.
     */
    public void loadActivities(boolean flag,int activityType,String keyword){
        if (flag){
            // Dropping the pending request stops a late page from the old filter being appended to
            // the new list.
            if (loadDisposable != null){
                loadDisposable.dispose();
            }
            index = 1;
            activitiesView.clearData();
        }
        // The request runs on an IO thread and results come back on the main thread, because every
        // callback touches views.
        LuckPetsApi.getActivities(index,pageSize,activityType,keyword)
                .compose(lifeCycleCarrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<ActivitiesBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeps the latest request's handle; a load-more request replaces it too.
                        loadDisposable = d;
                    }

                    @Override
                    public void onNext(HttpResult<ActivitiesBean> httpResult) {
                        if (httpResult.isSuccess()){
                            activitiesView.showData(httpResult.getData().getRecords());
                            // With index 2 and total 20, 2*10 >= 20 ends paging; with total 25, 20
                            // < 25 leaves load-more on.
                            if (index*pageSize >= httpResult.getData().getTotal()){
                                activitiesView.loadMoreEnd();
                            }else {
                                activitiesView.loadMoreComplete();
                            }
                            // The index advances only after a successful page, so a failed page is
                            // asked for again at the same index.
                            index++;
                        }else {

                            activitiesView.showMsg(httpResult.getMessage());
                            // The footer is reset even on failure, so the user can scroll again to
                            // retry.
                            activitiesView.loadMoreComplete();
                        }
                        activitiesView.refreshComplete();
                    }

                    @Override
                    public void onError(Throwable e) {

                        // The raw exception message is passed through ErrorHandler before it is
                        // shown.
                        activitiesView.showMsg(ErrorHandler.getMessage(e.getMessage()));
                        activitiesView.loadMoreComplete();
                        activitiesView.refreshComplete();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
