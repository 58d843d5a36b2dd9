/*
 * Loads one refund's progress on an IO thread and delivers it on the main thread to the attached
 * RefundProgressView. The pet-shop flag picks getRefundProcess or getTransportRefundProcess, and
 * both get the same order and shop ids. Both replies are handled the same way: a successful one
 * goes to showProgress, and a failed one or a thrown error becomes a message through showMsg.
 * attachView must run before loadProgress, since the observers use the stored view.
 */
package com.evlavik.luckpets.ui.mine.applyrefund.refundprogress;

import com.evlavik.luckpets.bean.RefundProcessBean;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;
import com.evlavik.luckpets.utils.ErrorHandler;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RefundProgressPresenter extends BasePresenter {

  /**
   * attachView sets this by casting the base view, so the attached view must implement
   * RefundProgressView or the cast throws.
   */
  RefundProgressView view;

  @Override protected void attachView(BaseView baseView) {
    view = (RefundProgressView) baseView;
  }

  public void loadProgress(String orderId, String shopId, boolean isPetShopRefund){
    // For example, true calls getRefundProcess and false calls getTransportRefundProcess.
    if (isPetShopRefund){
      // subscribeOn runs the request on an IO thread, and observeOn moves the callbacks to the
      // main thread, where the view can be updated.
      LuckPetsApi.getRefundProcess(orderId, shopId).subscribeOn(Schedulers.io()).observeOn(
          AndroidSchedulers.mainThread()).compose(lifeCycleCarrier).subscribe(
          new Observer<HttpResult<RefundProcessBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HttpResult<RefundProcessBean> refundProcessBeanHttpResult) {
              // isSuccess covers a reply the server rejected; a failed request arrives in onError
              // instead.
              if (refundProcessBeanHttpResult.isSuccess()){
                view.showProgress(refundProcessBeanHttpResult.getData());
              }else {
                view.showMsg(refundProcessBeanHttpResult.getMessage());
              }
            }

            @Override
            public void onError(Throwable e) {
              // Only the exception's message text reaches ErrorHandler, which turns it into the
              // text shown.
              view.showMsg(ErrorHandler.getMessage(e.getMessage()));
            }

            @Override
            public void onComplete() {

            }
          });
    }else {
      LuckPetsApi.getTransportRefundProcess(orderId, shopId).subscribeOn(Schedulers.io()).observeOn(
          AndroidSchedulers.mainThread()).compose(lifeCycleCarrier).subscribe(
          new Observer<HttpResult<RefundProcessBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HttpResult<RefundProcessBean> refundProcessBeanHttpResult) {
              if (refundProcessBeanHttpResult.isSuccess()){
                view.showProgress(refundProcessBeanHttpResult.getData());
              }else {
                view.showMsg(refundProcessBeanHttpResult.getMessage());
              }
            }

            @Override
            public void onError(Throwable e) {
              view.showMsg(ErrorHandler.getMessage(e.getMessage()));
            }

            @Override
            public void onComplete() {

            }
          });
    }

  }
}
