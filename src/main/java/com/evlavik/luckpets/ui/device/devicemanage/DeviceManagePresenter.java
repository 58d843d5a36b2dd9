/*
 * Fetches the user's device list and hands it to the attached view. The request runs on the io
 * scheduler and delivers on the main thread, because showDevices updates the RecyclerView.
 * attachView must run before loadDevice, since the callback uses the view field that attachView
 * sets.
 */
package com.evlavik.luckpets.ui.device.devicemanage;

import com.evlavik.luckpets.bean.UserDeviceBean;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class DeviceManagePresenter extends BasePresenter {
    DeviceManageView view;

    @Override
    protected void attachView(BaseView view) {
        this.view = (DeviceManageView) view;
    }

    public void loadDevice() {
        // The chain passes through the base class's lifeCycleCarrier transformer before the
        // scheduler switches.
        LuckPetsApi.getUserDevice()
                .compose(this.lifeCycleCarrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<List<UserDeviceBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<List<UserDeviceBean>> listHttpResult) {
                        // A response with null data leaves the current list, or the empty view, as
                        // it is.
                        if (listHttpResult.getData() != null) {
                            view.showDevices(listHttpResult.getData());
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
