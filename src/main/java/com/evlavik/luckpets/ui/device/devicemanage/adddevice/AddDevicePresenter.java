/*
 * Validates the add-device input, sends the add request off the main thread, and reports the
 * server's message on the main thread. On success it posts event 16, which makes the device list
 * reload, then tells the view to go back.
 */
package com.evlavik.luckpets.ui.device.devicemanage.adddevice;

import android.text.TextUtils;

import com.evlavik.luckpets.config.event.LuckPetsEvent;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;
import com.evlavik.luckpets.utils.ErrorHandler;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class AddDevicePresenter extends BasePresenter {
    AddDeviceView view;

    @Override
    protected void attachView(BaseView view) {
        this.view = (AddDeviceView) view;
    }

    public void addDevice(String deviceId, String deviceName) {

        // TextUtils.isEmpty is true for both null and "". The ID is checked before the name, so
        // only the first failing check is shown, and nothing is sent.
        if (TextUtils.isEmpty(deviceId)) {
            view.showMsg("设备序列号不能为空");
            return;
        }

        if (TextUtils.isEmpty(deviceName)) {
            view.showMsg("设备验证码不能为空");
            return;
        }

        LuckPetsApi.addDevice(deviceId, deviceName)
                .compose(this.lifeCycleCarrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult r) {
                        // The event is posted before back(), so the list screen can receive it and
                        // reload.
                        if (r.isSuccess()) {
                            // 16: a device was added
                            EventBus.getDefault().post(new LuckPetsEvent(16));
                            view.back();
                        }
                        // Runs on success and failure alike, so the server's message is always
                        // shown.
                        view.showMsg(r.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Request failures show the text ErrorHandler derives from the exception
                        // message.
                        view.showMsg(ErrorHandler.getMessage(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
