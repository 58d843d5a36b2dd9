/*
 * Fetches the contact phone for the contact screen and keeps it in connectPhone, which
 * ConnectFragment reads directly when it builds and dials the call option. The request runs on the
 * io scheduler and delivers on the main thread, so the field is written on the main thread.
 */
package com.evlavik.luckpets.ui.mine.setting.connect;

import com.evlavik.luckpets.bean.ConnectBean;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ConnectPresenter extends BasePresenter {
    ConnectView v;
    String connectPhone;//联系电话


    @Override
    protected void attachView(BaseView view) {
        // The cast throws if the attached view is not a ConnectView.
        v= (ConnectView) view;
    }

   public void loadConnectPhone(){
        LuckPetsApi.connectUS().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult<ConnectBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HttpResult<ConnectBean> httpResult) {
                // Only a successful result replaces the number; failed results and errors are
                // ignored, leaving the previous value, null at first.
                if (httpResult.isSuccess()){
                    connectPhone=httpResult.getData().getContactPhone();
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
