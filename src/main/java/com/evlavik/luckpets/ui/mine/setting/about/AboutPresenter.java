/*
 * Loads the about-page data and the latest release info from LuckPetsApi, runs the requests on the
 * io scheduler and delivers the results on the main thread to the attached AboutView. attachView
 * must run before either load, since both dereference v. loadQrCode also stores the QR URL in
 * qrCodeUrl, which AboutFragment reads directly when sharing.
 */
package com.evlavik.luckpets.ui.mine.setting.about;

import com.evlavik.luckpets.bean.AboutBean;
import com.evlavik.luckpets.bean.VersionBean;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;
import com.evlavik.luckpets.utils.CommonUtils;
import com.evlavik.luckpets.utils.ErrorHandler;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AboutPresenter extends BasePresenter {
    AboutView v;

    /**
     * Package-visible so AboutFragment can read it; null until the first successful aboutUS
     * response.
     */
    String qrCodeUrl;

    @Override
    protected void attachView(BaseView v) {
        this.v = (AboutView) v;
    }

    public void loadQrCode() {

        // On an unsuccessful result or an error nothing reaches the view, so the QR image and
        // qrCodeUrl keep their earlier state.
        LuckPetsApi.aboutUS()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult<AboutBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<AboutBean> aboutBeanHttpResult) {

                        if (aboutBeanHttpResult.isSuccess()) {
                            qrCodeUrl = aboutBeanHttpResult.getData().getQrCodeUrl();
                            v.showQrCode(aboutBeanHttpResult.getData().getQrCodeUrl());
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

    public void loadVersion() {
        // The loading indicator shown here is hidden at the end of onNext or in onError, so each
        // response or failure clears it.
        v.showLoading();

        LuckPetsApi.lastVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult<VersionBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<VersionBean> versionBeanHttpResult) {

                        if (versionBeanHttpResult.isSuccess()) {
                            // Compares the installed version code with the server's. For example,
                            // local 12 and server 13 opens the update dialog, while 13 and 13, or
                            // a lower server code, shows the up-to-date message.
                            if (CommonUtils.getVersionCode() < versionBeanHttpResult.getData().getAppVersionCode()) {
                                v.showUpdateDialog(versionBeanHttpResult.getData().getAppVersionName(), versionBeanHttpResult.getData().getUpdateContent(),
                                        versionBeanHttpResult.getData().isForceUpdate(), versionBeanHttpResult.getData().getUpdateUrl());
                            } else {
                                v.showMsg("已是最新版本");
                            }
                        } else {
                            // The data object is read only when isSuccess is true; otherwise the
                            // server's message is shown.
                            v.showMsg(versionBeanHttpResult.getMessage());
                        }

                        v.hideLoading();

                    }

                    @Override
                    public void onError(Throwable e) {
                        // ErrorHandler turns the exception message into text for the user before
                        // it is shown.
                        v.showMsg(ErrorHandler.getMessage(e.getMessage()));

                        v.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
