/*
 * Sends a refund request for an order and reports the outcome to the attached ApplyRefundView.
 * applyRefund shows loading and picks one of two LuckPetsApi calls by isPetShop. The call runs on
 * the io scheduler, and its result is handled on the main thread. attachView must run first, since
 * every step uses v.
 */
package com.evlavik.luckpets.ui.mine.applyrefund;

import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;
import com.evlavik.luckpets.utils.ErrorHandler;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ApplyRefundPresenter extends BasePresenter {

    ApplyRefundView v;

    @Override
    protected void attachView(BaseView view) {
        this.v = (ApplyRefundView) view;
    }

    public void applyRefund(String orderId, String shopId, int refundType, String refundReason, String refundOtherReason, boolean isPetShop) {
        v.showLoading();
        // Both branches send the same four values and handle the reply the same way. applyRefund
        // is used when isPetShop is true, and applyRefundTransport otherwise.
        if (isPetShop) {
            // observeOn moves the observer to the main thread, because it updates the view.
            // lifeCycleCarrier from BasePresenter is composed in before subscribing.
            LuckPetsApi.applyRefund(orderId, refundType, refundReason, refundOtherReason).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(lifeCycleCarrier).subscribe(new Observer<HttpResult>() {


                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(HttpResult httpResult) {
                    // On success the view opens the progress page before the message shows. On
                    // failure the server's message still shows and the user stays here. Loading is
                    // hidden in both cases.
                    if (httpResult.isSuccess()) {
                        v.jumpToRefundProgress(orderId, shopId);
                    }
                    v.showMsg(httpResult.getMessage());
                    v.hideLoading();
                }

                @Override
                public void onError(Throwable e) {
                    // A failed request shows the text that ErrorHandler.getMessage derives from
                    // the exception's message.
                    v.showMsg(ErrorHandler.getMessage(e.getMessage()));
                    v.hideLoading();
                }

                @Override
                public void onComplete() {

                }
            });
        } else {
            LuckPetsApi.applyRefundTransport(orderId, refundType, refundReason, refundOtherReason).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(lifeCycleCarrier).subscribe(new Observer<HttpResult>() {


                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(HttpResult httpResult) {
                    if (httpResult.isSuccess()) {
                        v.jumpToRefundProgress(orderId, shopId);
                    }
                    v.showMsg(httpResult.getMessage());
                    v.hideLoading();
                }

                @Override
                public void onError(Throwable e) {
                    v.showMsg(ErrorHandler.getMessage(e.getMessage()));
                    v.hideLoading();
                }

                @Override
                public void onComplete() {

                }
            });
        }

    }
}
