/*
 * Loads one appointment's detail and sends cancel requests through LuckPetsApi, reporting the
 * results to the attached AppointmentDetailView. attachView must run before either request,
 * because both callbacks use detailView. Requests run on the io scheduler and deliver on the main
 * thread, so every view call happens on the UI thread. The detail load also records shopId for the
 * book-again action.
 */
package com.evlavik.luckpets.ui.medicalcare.myappointment.appointmentdetail;

import com.evlavik.luckpets.bean.AppointmentDetailBean;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;
import com.evlavik.luckpets.utils.ErrorHandler;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AppointmentDetailPresenter extends BasePresenter {
    AppointmentDetailView detailView;
    /**
     * Null until a detail load succeeds; the fragment reads this field directly.
     */
    String shopId;

    @Override
    protected void attachView(BaseView view) {
        // Casts the base view, so attaching a view that does not implement AppointmentDetailView
        // throws ClassCastException.
        detailView = (AppointmentDetailView) view;
    }

    //获取预约详情
    public void loadAppointmentDetail(String reservationId) {
        LuckPetsApi.getAppointmentDetail(reservationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier).subscribe(new Observer<HttpResult<AppointmentDetailBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HttpResult<AppointmentDetailBean> result) {
                if (result.isSuccess()) {
                    shopId = result.getData().getShopId();
                    // States 1 and 3 show the cancel button; any other state, for example 2, shows
                    // the book-again button.
                    if (result.getData().getReservationState() == 1||result.getData().getReservationState() == 3) {
                        detailView.showQuitLayout();
                    } else {
                        detailView.showAgainLayout();
                    }
                    detailView.showData(result.getData());

                } else {
                    // On failure neither the buttons nor the fields change, so the cancel layout
                    // from initView remains on screen.
                    detailView.showMsg(result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // The exception text is turned into a user message; the screen keeps whatever it
                // showed before.
                detailView.showMsg(ErrorHandler.getMessage(e.getMessage()));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //取消预约
    public void cancelAppointment(String reservationId) {
        // Unlike the detail load, cancelling shows a loading state, and both onNext and onError
        // hide it.
        detailView.showLoading();
        LuckPetsApi.cancelAppointment(reservationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier).subscribe(new Observer<HttpResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HttpResult result) {
                if (result.isSuccess()) {
                    detailView.showAgainLayout();
                    // On success the list screen replaces this one; the server message below is
                    // still shown afterwards.
                    detailView.jumpToMyAppointment();
                }
                // Runs on both success and failure, so the user always sees the server's message.
                detailView.showMsg(result.getMessage());
                detailView.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                detailView.showMsg(ErrorHandler.getMessage(e.getMessage()));
                detailView.hideLoading();
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
