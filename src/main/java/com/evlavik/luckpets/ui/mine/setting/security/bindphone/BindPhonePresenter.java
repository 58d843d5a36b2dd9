/*
 * Drives the bind-phone screen in two steps. It validates the number, requests an SMS code and
 * runs a 60-second countdown on the send label. It then submits phone, code and openId to
 * LuckPetsApi.loginByWxRegist. Both requests run on the io scheduler and deliver results on the
 * Android main thread. Every callback reports through the BindPhoneView set in attachView, so
 * attachView must run before either public method.
 */
package com.evlavik.luckpets.ui.mine.setting.security.bindphone;

import android.text.TextUtils;

import com.evlavik.luckpets.bean.UserData;
import com.evlavik.luckpets.manager.LuckPetsUserManager;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;
import com.evlavik.luckpets.utils.ErrorHandler;
import com.evlavik.luckpets.utils.StringUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class BindPhonePresenter extends BasePresenter {

    BindPhoneView bindPhoneView;
    /**
     * Length of the countdown in one-second ticks, and also the number shown on the first tick.
     */
    private final int MAX_COUNT = 60;

    @Override
    protected void attachView(BaseView view) {
        this.bindPhoneView = (BindPhoneView) view;
    }

    public void getVerifyCode(String phone) {
        // Empty input and numbers that StringUtil.isPhoneNumber rejects return early with a
        // message, so no request is sent for them.
        if (TextUtils.isEmpty(phone)) {
            bindPhoneView.showMsg("手机号不能为空");
            return;
        }
        if (!StringUtil.isPhoneNumber(phone)) {
            bindPhoneView.showMsg("请输入正确的手机号");
            return;
        }
        LuckPetsApi.getSmsCode(phone).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Predicate<HttpResult>() {
                    @Override
                    public boolean test(HttpResult result) throws Exception {
                        // The server message is shown on success and on failure. Only a successful
                        // result passes on to start the countdown. A failed one leaves the stream
                        // empty, so onComplete resets the label and enables it again.
                        bindPhoneView.showMsg(result.getMessage());
                        return result.isSuccess();
                    }
                })
                .flatMap(new Function<HttpResult, ObservableSource<Long>>() {
                    @Override
                    public ObservableSource<Long> apply(HttpResult result) throws Exception {
                        // interval(0, 1s).take(60) emits 0 through 59, one second apart, starting
                        // at once.
                        return Observable.interval(0, 1, TimeUnit.SECONDS).take(MAX_COUNT);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long time) {
                        // Tick 0 shows "60s" and tick 59 shows "1s". After the last tick,
                        // onComplete restores the label.
                        bindPhoneView.showCountDown((MAX_COUNT - time) + "s");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends the stream without calling onComplete, so
                        // showSendVerifyCode is not called on this path.
                        bindPhoneView.showMsg(ErrorHandler.getMessage(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                        bindPhoneView.showSendVerifyCode();
                    }
                });
    }

    public void login(String phone, String verifyCode, String openId) {
        if (TextUtils.isEmpty(phone)) {
            bindPhoneView.showMsg("手机号不能为空");
            return;
        }
        if (!StringUtil.isPhoneNumber(phone)) {
            bindPhoneView.showMsg("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            bindPhoneView.showMsg("验证码不能为空");
            return;
        }
        // The loading state is shown only after all three checks pass, and both onNext and onError
        // hide it.
        bindPhoneView.showLoading();
        LuckPetsApi.loginByWxRegist(phone, verifyCode, openId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult<UserData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<UserData> result) {
                        if (result.isSuccess()) {
                            // The user data is stored before the screen is left. A failed result
                            // skips both steps.
                            LuckPetsUserManager.getInstance().login(result.getData());
                            bindPhoneView.jumpToMain();
                        }
                        bindPhoneView.hideLoading();
                        // This runs for success and for failure, so within onNext the server
                        // message is always shown after loading is hidden.
                        bindPhoneView.showMsg(result.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        bindPhoneView.showMsg(ErrorHandler.getMessage(e.getMessage()));
                        bindPhoneView.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
