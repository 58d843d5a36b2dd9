/*
 * Loads the trading home screen's data and sends it to the attached view. One request fills all
 * three trade lists, and another fetches banners. The banner beans are kept in bannerBeans so the
 * fragment can find a tapped banner's link by position, while the view receives only the picture
 * URLs. Requests run on the io scheduler with results on the main thread, through
 * lifeCycleCarrier. Trade errors are shown as messages; banner failures and unsuccessful banner
 * results leave the carousel unchanged.
 */
package com.evlavik.luckpets.ui.pettrade;

import com.evlavik.luckpets.bean.BannerBean;
import com.evlavik.luckpets.bean.PetTradeBean;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;
import com.evlavik.luckpets.utils.ErrorHandler;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PetTradePresenter extends BasePresenter {
    PetTradeView view;
    /**
     * Null until a successful banner response; read by the fragment's OnBannerClick.
     */
    List<BannerBean> bannerBeans;

    @Override
    protected void attachView(BaseView v) {
        view = (PetTradeView) v;

    }

    public PetTradePresenter() {

    }

    public void loadPetTrade() {
        LuckPetsApi.getPetTrade()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult<PetTradeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<PetTradeBean> result) {
                        // All three lists come from the same response, so they update together.
                        if (result.isSuccess()) {
                            //新发布
                            view.showNewPushlishList(result.getData().getNewPublishList());
                            //送养
                            view.showFreeList(result.getData().getFreeList());
                            //线上销售
                            view.showOnSalesList(result.getData().getOnSalesList());
                        } else {
                            // Unsuccessful response: the server's message is shown and the lists
                            // stay as they were.
                            view.showMsg(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showMsg(ErrorHandler.getMessage(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void loadBanner() {
        // The value 3 is passed as is to the banner request.
        LuckPetsApi.getBanner(3)
                .compose(lifeCycleCarrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<List<BannerBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<List<BannerBean>> result) {
                        if (result.isSuccess()) {
                            // Stored before the view update, so taps on the new images find
                            // matching entries.
                            bannerBeans = result.getData();
                            List<String> list = new ArrayList<>();
                            // URLs are collected in server order, so carousel index i matches
                            // bannerBeans.get(i). For example, with two banners the list holds two
                            // URLs, and a tap on position 1 reads bannerBeans.get(1).
                            for (int i = 0; i < result.getData().size(); i++) {
                                list.add(result.getData().get(i).getPictureUrl());
                            }
                            view.showBanner(list);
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
