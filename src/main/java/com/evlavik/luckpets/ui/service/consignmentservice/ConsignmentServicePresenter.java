/*
 * Loads consignment services page by page for the list screen and reports each outcome to the
 * attached ConsignmentServiceView. attachView must run before loadServices, because loadServices
 * uses serviceView immediately. The page counter index is shared across calls: a refresh cancels
 * any running request, resets index to 1 and clears the list, while a load more reuses the current
 * value. The counter advances only after a successful page. Each request runs on the io scheduler
 * and delivers its result on the main thread.
 */
package com.evlavik.luckpets.ui.service.consignmentservice;

import com.haibin.calendarview.Calendar;
import com.evlavik.luckpets.bean.ConsignmentServiceBean;
import com.evlavik.luckpets.config.GlobalConfig;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;
import com.evlavik.luckpets.utils.ErrorHandler;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;

public class ConsignmentServicePresenter extends BasePresenter {

    ConsignmentServiceView serviceView;
    /**
     * 1-based number of the page the next request will fetch.
     */
    int index = 1;
    int pageSize = 10;
    /**
     * Request in flight, captured in onSubscribe so a refresh can cancel it before its page lands
     * in the cleared list.
     */
    Disposable loadDisposable;

    @Override
    protected void attachView(BaseView view) {
        this.serviceView = (ConsignmentServiceView) view;
    }

    public void loadServices(boolean isRefresh, int petType, String shopName, int sortType, Calendar selectCalendar) {
        if (isRefresh) {
            if (loadDisposable != null) {
                loadDisposable.dispose();
            }
            index = 1;
            serviceView.clearData();
        }
        serviceView.showLoading();
        // Location comes from global config; the chosen day becomes a Date built from its
        // millisecond time, or null when no day is chosen.
        LuckPetsApi.getConsignmentServices(petType, index, pageSize, shopName,
                sortType, GlobalConfig.latitude, GlobalConfig.longitude,
                selectCalendar == null ? null : new Date(selectCalendar.getTimeInMillis()))
                .compose(lifeCycleCarrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<ConsignmentServiceBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        loadDisposable = d;
                    }

                    @Override
                    public void onNext(HttpResult<ConsignmentServiceBean> httpResult) {
                        if (httpResult.isSuccess()) {
                            serviceView.showConsignmentServiceData(httpResult.getData().getRecords());
                            // This is the last page when the pages fetched so far cover the total;
                            // for example, index 2, pageSize 10 and total 15 give 20 >= 15, so
                            // load more ends.
                            if (index * pageSize >= httpResult.getData().getTotal())
                                serviceView.loadMoreEnd();
                            else
                                serviceView.loadMoreComplete();
                            // Advancing only on success means a failed page is requested again by
                            // the next load more.
                            index++;
                        } else {
                            serviceView.showMsg(httpResult.getMessage());
                            serviceView.loadMoreComplete();
                        }
                        // Both the loading indicator and the refresh spinner stop whatever the
                        // outcome.
                        serviceView.hideLoading();
                        serviceView.refreshComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parse failure ends the same way as a failed result, and
                        // index is left unchanged.
                        serviceView.showMsg(ErrorHandler.getMessage(e.getMessage()));
                        serviceView.loadMoreComplete();
                        serviceView.hideLoading();
                        serviceView.refreshComplete();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
