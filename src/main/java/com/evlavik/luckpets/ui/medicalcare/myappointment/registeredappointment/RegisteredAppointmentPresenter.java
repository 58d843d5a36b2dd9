/*
 * Loads hospitals one page at a time from LuckPetsApi and pushes the rows, paging state and errors
 * to the attached view. index is the 1-based page to request next and moves forward only after a
 * successful response. A forced load resets index to 1, cancels the request in flight and clears
 * the view's list first. The request runs on the io scheduler, delivers on the main thread and is
 * bound to the presenter's lifecycle transformer.
 */
package com.evlavik.luckpets.ui.medicalcare.myappointment.registeredappointment;

import com.evlavik.luckpets.bean.HospitalBean;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;
import com.evlavik.luckpets.utils.ErrorHandler;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RegisteredAppointmentPresenter extends BasePresenter {
    /**
     * Next page to request, starting at 1; advanced only after a successful response.
     */
    int index = 1;
    int pageSize = 10;
    RegisteredAppointmentView view;
    /**
     * Handle of the latest request, kept so a forced reload can cancel it before its rows land in
     * the cleared list.
     */
    private Disposable loadDisposable;

    @Override
    protected void attachView(BaseView view) {
        this.view = (RegisteredAppointmentView) view;
    }

    public void loadHospital(boolean force) {
        if (force) {
            if (loadDisposable != null) {
                loadDisposable.dispose();
            }
            index = 1;
            view.clearData();
        }
        LuckPetsApi.getHospitalShop(index, pageSize)
                .compose(this.lifeCycleCarrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<HospitalBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        loadDisposable = d;
                    }

                    @Override
                    public void onNext(HttpResult<HospitalBean> result) {
                        if (result.isSuccess()) {
                            view.showData(result.getData().getRecords());
                            // Ends paging once the loaded pages cover the total. With pageSize 10
                            // and total 25, page 3 gives 30 >= 25 and calls loadMoreEnd, while
                            // page 2 gives 20 and keeps load-more on.
                            if (index * pageSize >= result.getData().getTotal()) {
                                view.loadMoreEnd();
                            } else {
                                view.loadMoreComplete();
                            }
                            index++;
                        } else {
                            view.showMsg(result.getMessage());
                            // A failed response leaves index unchanged, so the next load retries
                            // the same page.
                            view.loadMoreComplete();
                        }
                        // Both success and failure end the loading indicator and the swipe
                        // spinner, so neither stays on after a response.
                        view.hideLoading();
                        view.refreshComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showMsg(ErrorHandler.getMessage(e.getMessage()));
                        view.loadMoreComplete();
                        view.hideLoading();
                        view.refreshComplete();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
