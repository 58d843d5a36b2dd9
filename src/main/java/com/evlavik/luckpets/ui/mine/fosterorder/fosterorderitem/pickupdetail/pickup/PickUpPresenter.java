/*
 * Fetches the delivery record for one order and passes it to the attached PickUpView. The request
 * is chosen by type, runs on the IO scheduler and is delivered on the main thread. It also passes
 * through the base class's lifeCycleCarrier before the observer turns the result into either
 * showInfo or a message.
 */
package com.evlavik.luckpets.ui.mine.fosterorder.fosterorderitem.pickupdetail.pickup;

import com.evlavik.luckpets.bean.DeliveryInfoBean;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

class PickUpPresenter extends BasePresenter {

    PickUpView pickUpView;

    @Override
    protected void attachView(BaseView baseView) {
        this.pickUpView = (PickUpView) baseView;
    }

    /**
     * type 1 uses deliveryComeInfo; every other value, including 0 and 2, uses deliveryBackInfo.
     */
    public void getDeliveryInfo(int type, String orderId) {

        Observable<HttpResult<DeliveryInfoBean>> observable;
        if (type == 1) {
            observable = LuckPetsApi.deliveryComeInfo(orderId);
        } else {
            observable = LuckPetsApi.deliveryBackInfo(orderId);
        }
        // attachView must have run before a result arrives, since every callback goes through
        // pickUpView.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult<DeliveryInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<DeliveryInfoBean> deliveryInfoBeanHttpResult) {
                        if (deliveryInfoBeanHttpResult.isSuccess()) {
                            // A successful reply with null data shows nothing, not even a message.
                            if (deliveryInfoBeanHttpResult.getData() != null)
                                pickUpView.showInfo(deliveryInfoBeanHttpResult.getData());
                        } else {
                            pickUpView.showMsg(deliveryInfoBeanHttpResult.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The throwable's message goes to the view unchanged and may be null.
                        pickUpView.showMsg(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
