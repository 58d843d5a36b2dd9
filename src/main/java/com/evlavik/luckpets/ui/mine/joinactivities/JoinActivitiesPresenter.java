/*
 * Loads the joined-activities list page by page and reports the results to the view. A refresh
 * resets the page counter and clears the list; load-more reuses the current counter. The counter
 * moves forward only after a successful page.
 */
package com.evlavik.luckpets.ui.mine.joinactivities;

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

public class JoinActivitiesPresenter extends BasePresenter {

    JoinActivitiesView v;

    /**
     * 1-based number of the next page to request.
     */
    int index = 1;
    int pageSize = 10;
    /**
     * The most recent subscription. It is kept so that a refresh can cancel a request still in
     * flight.
     */
    Disposable disposable;

    @Override
    protected void attachView(BaseView view) {
        this.v = (JoinActivitiesView) view;
    }

    public void loadData(boolean isRefresh) {
        if (isRefresh) {
            // Cancelling first stops a stale page from being appended after the list is cleared.
            if (disposable != null) {
                disposable.dispose();
            }
            index = 1;
            v.clearData();
        }
        LuckPetsApi.getJoinedActivities(index, pageSize)
                .compose(lifeCycleCarrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<ActivitiesBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(HttpResult<ActivitiesBean> activitiesBeanHttpResult) {
                        if (activitiesBeanHttpResult.isSuccess()) {
                            v.showData(activitiesBeanHttpResult.getData().getRecords());
                            // Paging ends when every page so far covers the total. With index 2,
                            // pageSize 10 and a total of 15, 20 >= 15 gives loadMoreEnd; with
                            // index 1, 10 < 15 gives loadMoreComplete.
                            if (index * pageSize >= activitiesBeanHttpResult.getData().getTotal()) {
                                v.loadMoreEnd();
                            } else {
                                v.loadMoreComplete();
                            }
                            // Advances only on success, so a failed page is requested again on the
                            // next load-more.
                            index++;
                        } else {
                            v.showMsg(activitiesBeanHttpResult.getMessage());
                            // loadMoreComplete rather than loadMoreEnd keeps load-more available
                            // after a server-reported failure.
                            v.loadMoreComplete();
                        }
                        v.refreshComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors also leave index unchanged and stop both spinners.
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
