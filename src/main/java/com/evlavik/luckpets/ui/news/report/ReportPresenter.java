/*
 * Sends a report for a post after checking that a reason was chosen, and tells the attached view
 * the outcome. The request runs on an io thread and its result is delivered on the main thread.
 * The base presenter's lifeCycleCarrier transformer is applied before subscribing. v must be
 * attached before report is called.
 */
package com.evlavik.luckpets.ui.news.report;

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

public class ReportPresenter extends BasePresenter {

    /**
     * Set by attachView; a view that is not a ReportView makes the cast throw.
     */
    ReportView v;

    @Override
    protected void attachView(BaseView v) {
        this.v = (ReportView) v;
    }

    public void report(String dynamicId, String reason) {
        // TextUtils.isEmpty treats null as empty, so a click before any label is selected shows
        // the prompt and sends nothing.
        if (TextUtils.isEmpty(reason)) {
            v.showMsg("请选择举报类型");
            return;
        }
        LuckPetsApi.reportDynamic(dynamicId, reason, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        // On success the view pops first and the server message is still shown
                        // afterwards; on failure only the message appears and the screen stays
                        // open.
                        if (httpResult.isSuccess()) {
                            v.back();
                        }
                        v.showMsg(httpResult.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception's message is turned into display text by ErrorHandler.
                        v.showMsg(ErrorHandler.getMessage(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
