/*
 * Loads one shop's goods detail off the main thread and keeps each successful result in data,
 * where the fragment's buy action reads it later. The result is pushed to the attached
 * ServiceDetailView in two calls: the header and pages first, then the item list. Failures become
 * a message through ErrorHandler, and an unsuccessful HttpResult is dropped.
 */
package com.evlavik.luckpets.ui.service.servicedetail;

import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.net.bean.PetShopGoodsDetailBean;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;
import com.evlavik.luckpets.utils.ErrorHandler;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ServiceDetailPresenter extends BasePresenter {
    ServiceDetailView serviceDetailView;
    /**
     * Null until the first successful response; each later success replaces it.
     */
    PetShopGoodsDetailBean data;

    @Override
    protected void attachView(BaseView view) {
        this.serviceDetailView = (ServiceDetailView) view;
    }

    /**
     * 获取服务详情
     */
    public void loadService(String shopId, String goodsId) {
        LuckPetsApi.getPetShopGoodsDetail(shopId, goodsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult<PetShopGoodsDetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<PetShopGoodsDetailBean> httpResult) {
                        if(httpResult.isSuccess()) {
                            // Stored before the view callbacks, so onClickGoOrder sees the same
                            // object the screen is showing.
                            data = httpResult.getData();
                            serviceDetailView.showServiceDetail(httpResult.getData());
                            serviceDetailView.showGoodsDetails(httpResult.getData().getGoodsDetails());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        serviceDetailView.showMsg(ErrorHandler.getMessage(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
