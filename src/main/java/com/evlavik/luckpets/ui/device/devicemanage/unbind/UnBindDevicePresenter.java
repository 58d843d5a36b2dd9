/*
 * Runs the network side of device unbinding. For an unbind, it checks the code, calls the unbind
 * API and reports back through UnBindDeviceView. For a code request, it fetches an SMS code for
 * the logged-in user's phone and then sends a once-per-second countdown to the view. Both chains
 * are composed with lifeCycleCarrier from the base presenter and deliver results on the Android
 * main thread.
 */
package com.evlavik.luckpets.ui.device.devicemanage.unbind;

import android.text.TextUtils;

import com.evlavik.luckpets.config.event.LuckPetsEvent;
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

import org.greenrobot.eventbus.EventBus;

public class UnBindDevicePresenter extends BasePresenter {
    /**
     * Set by attachView. Every callback below writes through it, so the view must be attached
     * before either request starts.
     */
    UnBindDeviceView v;
    /**
     * Countdown length in seconds for the send-code button.
     */
    private final int MAX_COUNT = 60;

    @Override
    protected void attachView(BaseView view) {
        v = (UnBindDeviceView) view;
    }

    public void unBindDevice(String id,String verifyCode) {
        // An empty or null code shows a message and returns before showLoading, so no hideLoading
        // call is needed.
        if (TextUtils.isEmpty(verifyCode)) {
            v.showMsg("验证码不能为空");
            return;
        }
        v.showLoading();
        LuckPetsApi.unBindDevice(id,verifyCode)
                .compose(lifeCycleCarrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                        // The server message is shown whether or not the unbind succeeded. Only a
                        // success posts the event and pops back.
                        if(stringHttpResult.isSuccess()) {
                            EventBus.getDefault().post(new LuckPetsEvent(16));
                            v.popToDevice();
                        }
                        v.showMsg(stringHttpResult.getMessage());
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

    public void getVerifyCode() {
        LuckPetsApi.getSmsCode(LuckPetsUserManager.getInstance().userData.getUser().getPhone())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(result -> {
                    v.focusVerifyCode();
                    v.showMsg(result.getMessage());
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
                    public void onNext(Long count) {
                        v.showCountDown((MAX_COUNT - count) + "s");
                    }

                    @Override
                    public void onError(Throwable e) {
                        v.showMsg(ErrorHandler.getMessage(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                        // Runs once after the last tick and re-enables the send-code button.
                        v.showSendVerifyCode();
                    }
                });
    }
}
