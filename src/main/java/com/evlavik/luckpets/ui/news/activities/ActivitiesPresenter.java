/*
 * Loads activities page by page for an ActivitiesView. loadMessage fetches the current page off
 * the main thread, hands the records back on the main thread, and uses the total to decide whether
 * more pages remain. A refresh cancels the pending request, resets to page 1 and clears the view
 * before fetching.
 */
package com.evlavik.luckpets.ui.news.activities;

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
    ActivitiesView v;
    int index = 1;
    int pageSize = 10;
    /**
     * Set in onSubscribe for each request, so a refresh cancels only the latest one.
     */
    Disposable loadDisposable;

    @Override
    protected void attachView(BaseView view) {
        v = (ActivitiesView) view;
    }

    public void loadMessage(boolean refresh) {
        if (refresh) {
            if (loadDisposable != null) {
                loadDisposable.dispose();
            }
            index = 1;
            v.clearData();
        }

        LuckPetsApi.getActivities(index, pageSize)
                .compose(lifeCycleCarrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<ActivitiesBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        loadDisposable = d;
                    }

                    @Override
                    public void onNext(HttpResult<ActivitiesBean> result) {
                        if (result.isSuccess()) {
                            v.showData(result.getData().getRecords());

                            // Paging ends once the pages loaded so far cover the total. With a
                            // page size of 10, page 3 against a total of 25 gives 30, so loading
                            // stops; against a total of 35 it continues and index moves to 4.
                            if (index * pageSize >= result.getData().getTotal())
                                v.loadMoreEnd();
                            else
                                v.loadMoreComplete();
                            index++;
                        } else {
                            v.showMsg(result.getMessage());
                            v.loadMoreComplete();
                        }
                        // Called on both success and failure here, and also in onError, so the
                        // refresh spinner always stops.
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
