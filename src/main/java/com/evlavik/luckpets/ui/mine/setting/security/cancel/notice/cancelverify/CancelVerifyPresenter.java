/*
 * Runs the three network calls of the cancellation check for CancelVerifyView: requesting an SMS
 * code and ticking a 60-second resend countdown, checking the entered code, and deleting the
 * account with the code and reason. Each call uses the current user's phone, works on the io
 * scheduler, delivers results on the main thread and goes through lifeCycleCarrier. attachView
 * must run first, since every callback uses cancelVerifyView.
 */
package com.evlavik.luckpets.ui.mine.setting.security.cancel.notice.cancelverify;

import com.evlavik.luckpets.manager.LuckPetsUserManager;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;
import com.evlavik.luckpets.utils.ErrorHandler;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class CancelVerifyPresenter extends BasePresenter {
    /**
     * Length of the resend countdown in seconds, which is also the number of ticks.
     */
    private final int MAX_COUNT = 60;

    CancelVerifyView cancelVerifyView;

    @Override
    protected void attachView(BaseView baseView) {
        cancelVerifyView = (CancelVerifyView) baseView;
    }

    public void getVerifyCode() {
        LuckPetsApi.getSmsCode(LuckPetsUserManager.getInstance().userData.getUser().getPhone())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(result -> {
                    cancelVerifyView.showMsg(result.getMessage());
                    return result.isSuccess();
                })
                .flatMap(result -> Observable.interval(0, 1, TimeUnit.SECONDS).take(MAX_COUNT))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Shows 60s for the first tick down to 1s for the last, e.g. tick 59 gives
                        // 60 - 59 = 1s.
                        cancelVerifyView.showCountDown((MAX_COUNT - aLong) + "s");
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelVerifyView.showMsg(ErrorHandler.getMessage(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                        // Runs after the last tick or after a rejected request, restoring the send
                        // button.
                        cancelVerifyView.showSendVerifyCode();
                    }
                });
    }

    public void checkVerifyCode(String verifyCode) {
        LuckPetsApi.checkSmsCode(LuckPetsUserManager.getInstance().userData.getUser().getPhone(), verifyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HttpResult result) {
                        // Only a valid code opens the confirm dialog; otherwise the server message
                        // is shown and the user stays on the screen.
                        if (result.isSuccess()) {
                            cancelVerifyView.showDialog();
                        } else {
                            cancelVerifyView.showMsg(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelVerifyView.showMsg(ErrorHandler.getMessage(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void deleteUser(String verifyCode, String reason) {
        // Loading is shown before the request and hidden in both onNext and onError.
        cancelVerifyView.showLoading();
        LuckPetsApi.deleteUser(LuckPetsUserManager.getInstance().userData.getUser().getPhone(), verifyCode, reason).compose(lifeCycleCarrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HttpResult result) {
                        if (result.isSuccess()) {
                            // Logs the local user out before navigating to the success screen.
                            LuckPetsUserManager.getInstance().logout();
                            cancelVerifyView.jumpToCancelSuccess();
                        }
                        // The message is shown on success and failure alike.
                        cancelVerifyView.showMsg(result.getMessage());
                        cancelVerifyView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelVerifyView.showMsg(ErrorHandler.getMessage(e.getMessage()));
                        cancelVerifyView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
