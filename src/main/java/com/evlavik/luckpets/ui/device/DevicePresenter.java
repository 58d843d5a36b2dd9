/*
 * Loads one device's detail and latest location over the network for a DeviceView and keeps both
 * results for the fragment to read. loadDeviceDetail has to succeed first: it stores
 * deviceLocationBean and then calls getDeviceLocation with firstTime true, which stores the
 * location, updates the map and asks the view to locate the user. Both requests run on the io
 * scheduler and report back on the main thread, and failures are shown through showMsg.
 */
package com.evlavik.luckpets.ui.device;

import com.evlavik.luckpets.bean.LocationBean;
import com.evlavik.luckpets.bean.UserDeviceBean;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;
import com.evlavik.luckpets.utils.ErrorHandler;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DevicePresenter extends BasePresenter
{
    /**
     * Set by attachView; every callback below goes through it.
     */
    DeviceView deviceView;
    /**
     * Null until loadDeviceDetail succeeds; the fragment's buttons check this before acting.
     */
    UserDeviceBean deviceLocationBean;
    /**
     * Holds the latest result of getDeviceLocation; the fragment reads its coordinates to build
     * the camera bounds.
     */
    LocationBean userLocationBean;

    @Override
    protected void attachView(BaseView view)
    {
        // The cast throws ClassCastException if the attached view does not implement DeviceView.
        this.deviceView = (DeviceView) view;
    }

    public void loadDeviceDetail(String imei)
    {
        LuckPetsApi.getDeviceDetail(imei).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult<UserDeviceBean>>()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                    }

                    @Override
                    public void onNext(HttpResult<UserDeviceBean> deviceBeanHttpResult)
                    {
                        if (deviceBeanHttpResult.isSuccess())
                        {
                            deviceLocationBean = deviceBeanHttpResult.getData();
                            // Chaining here ensures deviceLocationBean is set before
                            // locationDevice reads it.
                            getDeviceLocation(imei, true);
                        }
                        else
                        {
                            deviceView.showMsg(deviceBeanHttpResult.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        deviceView.showMsg(ErrorHandler.getMessage(e.getMessage()));
                    }

                    @Override
                    public void onComplete()
                    {

                    }
                });
    }

    public void getDeviceLocation(String imei, boolean firstTime)
    {
        // Both the success and error-reply branches of onNext, and onError, call hideLoading.
        deviceView.showLoading();
        LuckPetsApi.getDeviceLocation(imei).compose(lifeCycleCarrier).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<LocationBean>>()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {

                    }

                    @Override
                    public void onNext(HttpResult<LocationBean> locationBeanHttpResult)
                    {
                        if (locationBeanHttpResult.isSuccess())
                        {
                            userLocationBean = locationBeanHttpResult.getData();
                            deviceView.locationDevice(locationBeanHttpResult.getData());
                            // Only the first load from loadDeviceDetail triggers the user fix; the
                            // update button passes false.
                            if (firstTime)
                            {
                                deviceView.locationUser();
                            }
                        }
                        else
                        {
                            deviceView.showMsg(locationBeanHttpResult.getMessage());
                        }
                        deviceView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        deviceView.showMsg(ErrorHandler.getMessage(e.getMessage()));
                        deviceView.hideLoading();
                    }

                    @Override
                    public void onComplete()
                    {

                    }
                });
    }
}
