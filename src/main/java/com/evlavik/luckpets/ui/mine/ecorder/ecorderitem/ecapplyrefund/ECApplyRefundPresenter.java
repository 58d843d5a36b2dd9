/*
 * Checks and submits a refund request for an order, then reports the outcome to the view. refund
 * rejects an empty reason with a message. Otherwise it shows loading, calls the API on the IO
 * scheduler and handles the result on the main thread, tied to lifeCycleCarrier. On success it
 * posts a LuckPetsEvent and sends the view back to the order list.
 */
package com.evlavik.luckpets.ui.mine.ecorder.ecorderitem.ecapplyrefund;

import android.text.TextUtils;

import com.evlavik.luckpets.config.event.LuckPetsEvent;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;
import com.evlavik.luckpets.utils.ErrorHandler;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class ECApplyRefundPresenter extends BasePresenter {
    /**
     * Set by attachView; refund calls it without a null check, so attaching must come first.
     */
    ECApplyRefundView refundView;

    @Override
    protected void attachView(BaseView view) {
        refundView = (ECApplyRefundView) view;
    }

    public void refund(String orderId, String refundReason) {
        // TextUtils.isEmpty is true for null and "", but a reason of only spaces passes through.
        if (TextUtils.isEmpty(refundReason)) {
            refundView.showMsg("请输入退款原因");
            return;
        }
        refundView.showLoading();
        LuckPetsApi.applyRefundEC(orderId, refundReason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        if(httpResult.isSuccess()) {
                            // The event goes out before the view leaves this screen.
                            EventBus.getDefault().post(new LuckPetsEvent(15));
                            refundView.backToOrderList();
                        }
                        // The server message is shown on success and failure alike, and loading is
                        // hidden in both cases.
                        refundView.showMsg(httpResult.getMessage());
                        refundView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors from the request are turned into a user message through
                        // ErrorHandler, and loading is hidden as well.
                        refundView.showMsg(ErrorHandler.getMessage(e.getMessage()));
                        refundView.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
