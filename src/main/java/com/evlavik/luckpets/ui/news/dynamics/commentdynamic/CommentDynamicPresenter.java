/*
 * Presenter that sends a new comment for a dynamic. createComment rejects empty text locally, then
 * shows a loading state and posts the comment on the io scheduler. The view is updated on the main
 * thread: on success it calls back(), which closes the screen, and in every outcome it shows a
 * message and hides the loading state. attachView must run first. The request is not composed with
 * lifeCycleCarrier.
 */
package com.evlavik.luckpets.ui.news.dynamics.commentdynamic;

import android.text.TextUtils;

import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;
import com.evlavik.luckpets.utils.ErrorHandler;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CommentDynamicPresenter extends BasePresenter {

    CommentDynamicView v;

    @Override
    protected void attachView(BaseView view) {
        v = (CommentDynamicView) view;
    }

    public void createComment(String dynamicId, String s) {
        // Null or zero-length text shows a prompt and sends nothing. Text made only of spaces
        // passes this check.
        if (TextUtils.isEmpty(s)) {
            v.showMsg("请输入评论内容");
            return;
        }
        // This is paired with hideLoading in both onNext and onError, so the indicator clears on
        // every outcome.
        v.showLoading();
        LuckPetsApi.commentDynamic(dynamicId, s)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult result) {
                        if (result.isSuccess()) {
                            // back() runs before the message is shown, so the caller's screen
                            // change starts first.
                            v.back();
                        }
                        v.showMsg(result.getMessage());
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
