/*
 * Loads one device's details from LuckPetsApi, keeps them in deviceBean as the editable copy the
 * fragment changes, and sends the edited fields back on save. Requests run on the io scheduler,
 * and results come back on the main thread, where they go to the attached EditDeviceView.
 * loadDeviceDetail has to succeed before setSelectPet or updateDevice do anything, since both
 * return early while deviceBean is null. A successful save posts a LuckPetsEvent on EventBus.
 */
package com.evlavik.luckpets.ui.device.devicemanage.editdevice;

import android.text.TextUtils;

import com.evlavik.luckpets.bean.PetsBean;
import com.evlavik.luckpets.bean.UserDeviceBean;
import com.evlavik.luckpets.config.event.LuckPetsEvent;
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

import org.greenrobot.eventbus.EventBus;

public class EditDevicePresenter extends BasePresenter {
    EditDeviceView editView;

    @Override
    protected void attachView(BaseView view) {
        // The cast throws ClassCastException for any view that does not implement EditDeviceView.
        editView = (EditDeviceView) view;
    }

    /**
     * Null until a load succeeds; the fragment's interval sheet writes positionTime into it
     * directly.
     */
    UserDeviceBean deviceBean;

    public void loadDeviceDetail(String imei, PetsBean selectPet) {
        Observable<HttpResult<UserDeviceBean>> observable = LuckPetsApi.getDeviceDetail(imei);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult<UserDeviceBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<UserDeviceBean> result) {
                        if (result.isSuccess()) {
                            deviceBean = result.getData();
                            // The pet given at construction replaces the loaded one before
                            // display, so the screen shows the caller's choice.
                            if (selectPet != null) setSelectPet(selectPet);
                            editView.showDeviceInfo(result.getData());
                        } else editView.showMsg(result.getMessage());

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures become a user message, and deviceBean stays
                        // as it was.
                        editView.showMsg(ErrorHandler.getMessage(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void setSelectPet(PetsBean bean) {
        if (deviceBean == null) return;

        // Unlinking sets the id to null, which showDeviceInfo treats as no pet, and blanks the
        // name and avatar.
        if (bean == null) {
            deviceBean.setPetId(null);
            deviceBean.setPetName("");
            deviceBean.setPetAvatar("");
        } else {
            deviceBean.setPetId(bean.getPetId());
            deviceBean.setPetName(bean.getPetName());
            deviceBean.setPetAvatar(bean.getAvatar());
        }

    }

    public void updateDevice(String text) {
        // Checks run in order: if nothing is loaded it returns silently, then an empty name and
        // then an unset interval of 0 each show a message, and no request is sent.
        if (deviceBean == null) return;

        if (TextUtils.isEmpty(text)) {
            editView.showMsg("请输入设备名称");
            return;
        }

        if (deviceBean.getPositionTime() == 0) {
            editView.showMsg("请选择定位间隔时间");
            return;
        }

        editView.showLoading();
        // The pet id is sent as held in deviceBean, so a pet cleared by unbind goes out as null.
        LuckPetsApi.updateDevice(deviceBean.getImei(), deviceBean.getPetId(), text, deviceBean.getPositionTime())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult result) {
                        // event 16 tells device lists to refresh
                        if (result.isSuccess())
                            EventBus.getDefault().post(new LuckPetsEvent(16));
                        // The server's message is shown on success and on failure alike; loading
                        // is hidden both here and in onError.
                        editView.showMsg(result.getMessage());
                        editView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        editView.showMsg(ErrorHandler.getMessage(e.getMessage()));
                        editView.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
