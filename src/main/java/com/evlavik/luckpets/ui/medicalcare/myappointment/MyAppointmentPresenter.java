/*
 * Loads appointments one page at a time and pushes the results into the attached view. index is
 * the next page to request and advances only after a successful response. A refresh disposes the
 * request in flight, resets index to 1 and clears the view before fetching. Every response or
 * error ends the refresh indicator and settles the load-more state in the view.
 */
package com.evlavik.luckpets.ui.medicalcare.myappointment;

import com.evlavik.luckpets.bean.MyAppointmentBean;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;
import com.evlavik.luckpets.utils.ErrorHandler;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MyAppointmentPresenter extends BasePresenter {
    MyAppointmentView v;

    @Override
    protected void attachView(BaseView view) {
        v = (MyAppointmentView) view;
    }

    /**
     * Page numbers start at 1, and pageSize is the count requested per page.
     */
    int index = 1;
    int pageSize = 10;
    Disposable loadDisposable;

    public void loadMyAppointment(boolean isRefresh) {
        if (isRefresh) {
            if (loadDisposable != null) {
                // Disposing the old request keeps a stale page from being appended after the list
                // has been cleared.
                loadDisposable.dispose();
            }
            index = 1;
            v.clearData();
        }
        LuckPetsApi.getMyAppointment(index, pageSize).compose(lifeCycleCarrier).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult<MyAppointmentBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                loadDisposable = d;
            }

            @Override
            public void onNext(HttpResult<MyAppointmentBean> t) {
                if (t.isSuccess()) {
                    v.showData(t.getData().getRecords());
                    // For example, index 2, pageSize 10 and total 15 give 20 >= 15, so load-more
                    // ends; with total 25 it continues.
                    if ((index * pageSize) >= t.getData().getTotal()) {
                        v.loadMoreEnd();
                    } else {
                        v.loadMoreComplete();
                    }
                    index++;
                } else {
                    v.showMsg(t.getMessage());
                    // A failed result leaves index unchanged, so the next load-more retries the
                    // same page.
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
