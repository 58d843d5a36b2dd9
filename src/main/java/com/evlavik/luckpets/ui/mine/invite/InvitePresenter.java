/*
 * Presenter for the invite screen. It loads the about-us data once, on request, and keeps only the
 * QR code URL, which the fragment reads directly when sharing.
 */
package com.evlavik.luckpets.ui.mine.invite;

import com.evlavik.luckpets.bean.AboutBean;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class InvitePresenter extends BasePresenter {

    InviteView v;

    /**
     * Package-private so InviteFragment can read it. It is written only on a successful response
     * and is null before that.
     */
    String qrCodeUrl;

    @Override
    protected void attachView(BaseView view) {
        this.v = (InviteView) view;
    }

    public void loadQrCode() {
        // The request runs on the IO scheduler and results arrive on the main thread.
        // lifeCycleCarrier is applied before subscribing.
        LuckPetsApi.aboutUS()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult<AboutBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HttpResult<AboutBean> httpResult) {
                        // Failed results and errors are ignored and leave qrCodeUrl unchanged, and
                        // nothing is shown to the user.
                        if (httpResult.isSuccess()) {
                            qrCodeUrl = httpResult.getData().getQrCodeUrl();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
