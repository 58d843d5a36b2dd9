/*
 * Fetches the address list for AddressFragment and hands it back through AddressView. The request
 * runs on an I/O thread and its callbacks run on the main thread. A successful result goes to
 * showAddress, while a server-side failure or a thrown error is shown as a message instead.
 */
package com.evlavik.luckpets.ui.mine.setting.address;

import com.evlavik.luckpets.bean.AddressBean;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;
import com.evlavik.luckpets.utils.ErrorHandler;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AddressPresenter extends BasePresenter {

    AddressView addressView;

    @Override
    protected void attachView(BaseView baseView) {
        // The view passed in must implement AddressView, or the cast throws.
        addressView = (AddressView) baseView;
    }

    public void loadAddress() {
        // Composed with lifeCycleCarrier before the thread switches; each call makes a new
        // request, which is how the list gets refreshed.
        LuckPetsApi.getAddressList().compose(lifeCycleCarrier).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult<List<AddressBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HttpResult<List<AddressBean>> listHttpResult) {
                if (listHttpResult.isSuccess()){
                    addressView.showAddress(listHttpResult.getData());
                }else {
                    addressView.showMsg(listHttpResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                addressView.showMsg(ErrorHandler.getMessage(e.getMessage()));
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
