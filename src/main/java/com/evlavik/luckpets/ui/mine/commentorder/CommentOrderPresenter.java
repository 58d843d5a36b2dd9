/*
 * Sends an order comment and reports the outcome to the view. commentOrder shows loading and picks
 * one of two API calls by the shop flag. The call runs on the io scheduler and is delivered on the
 * main thread, tied to the presenter's lifecycle through lifeCycleCarrier. Both branches handle
 * the reply the same way: success closes the screen, every reply shows its message, and errors are
 * mapped through ErrorHandler.
 */
package com.evlavik.luckpets.ui.mine.commentorder;

import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;
import com.evlavik.luckpets.utils.ErrorHandler;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

class CommentOrderPresenter extends BasePresenter {

    /**
     * Set in attachView. commentOrder dereferences it, so the view must be attached before a
     * comment is sent.
     */
    CommentOrderView commentOrderView;

    @Override
    protected void attachView(BaseView view) {
        commentOrderView = (CommentOrderView) view;
    }

    public void commentOrder(String orderId, String content, float mark, boolean isPetShop) {
        // Both onNext and onError call hideLoading to undo this.
        commentOrderView.showLoading();
        if (isPetShop) {
            LuckPetsApi.commentOrder(orderId, content, mark)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(lifeCycleCarrier)
                    .subscribe(new Observer<HttpResult>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(HttpResult result) {
                            // On success the view goes back first. The server message is shown
                            // either way, so a rejected comment keeps the user on the form and
                            // shows the reason.
                            if (result.isSuccess()) {
                                commentOrderView.back();
                            }
                            commentOrderView.showMsg(result.getMessage());
                            commentOrderView.hideLoading();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Only the throwable's message text is passed to ErrorHandler, and its
                            // result is what the user sees.
                            commentOrderView.showMsg(ErrorHandler.getMessage(e.getMessage()));
                            commentOrderView.hideLoading();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            // Same flow as above, against the transport-order endpoint;
            // ConsignmentOrderItemFragment reaches this branch by passing false.
            LuckPetsApi.commentTransportOrder(orderId, content, mark)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(lifeCycleCarrier)
                    .subscribe(new Observer<HttpResult>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(HttpResult result) {
                            if (result.isSuccess()) {
                                commentOrderView.back();
                            }
                            commentOrderView.showMsg(result.getMessage());
                            commentOrderView.hideLoading();
                        }

                        @Override
                        public void onError(Throwable e) {
                            commentOrderView.showMsg(ErrorHandler.getMessage(e.getMessage()));
                            commentOrderView.hideLoading();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }
}
