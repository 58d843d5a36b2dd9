/*
 * Fetches the refund progress of one order and passes it to the view. loadProgress calls the API
 * on the IO scheduler, delivers the result on the main thread and ties the stream to
 * lifeCycleCarrier. A successful result hands its data to showProgress. A failed result or a
 * request error shows a message instead. Unlike the refund presenter, it shows no loading
 * indicator.
 */
package com.evlavik.luckpets.ui.mine.ecorder.ecorderitem.ecapplyrefund.ecrefundprogress;

import com.evlavik.luckpets.bean.ECRefundProgressBean;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;
import com.evlavik.luckpets.utils.ErrorHandler;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ECRefundProgressPresenter extends BasePresenter {
    /**
     * Assigned in attachView, which must run before loadProgress.
     */
    ECRefundProgressView progressView;

    @Override
    protected void attachView(BaseView view) {
        progressView = (ECRefundProgressView) view;
    }

    public void loadProgress(String orderId) {
        LuckPetsApi.getECRefundProcess(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult<ECRefundProgressBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<ECRefundProgressBean> progressBeanHttpResult) {
                        // A result flagged as failed shows the server message and leaves the list
                        // as it was.
                        if (progressBeanHttpResult.isSuccess()) {
                            progressView.showProgress(progressBeanHttpResult.getData());
                        } else
                            progressView.showMsg(progressBeanHttpResult.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressView.showMsg(ErrorHandler.getMessage(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
