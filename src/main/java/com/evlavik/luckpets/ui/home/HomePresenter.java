/*
 * Fetches the home-screen sections (shops, goods, pet trade listings and banners) and hands each
 * result to the attached HomeView. Every load method follows the same path: a LuckPetsApi request
 * passes through the inherited lifeCycleCarrier, subscribes on an IO thread and delivers on the
 * Android main thread. There a successful HttpResult has its records passed to the matching show
 * method, while a failed one or a thrown error is reported through showMsg. attachView must run
 * before any load, since the observers read homeView without a null check. loadBanner differs: it
 * caches the banner list and reports nothing on failure.
 */
package com.evlavik.luckpets.ui.home;

import com.evlavik.luckpets.bean.BannerBean;
import com.evlavik.luckpets.bean.GoodsListBean;
import com.evlavik.luckpets.bean.PetTradeListBean;
import com.evlavik.luckpets.bean.ShopListBean;
import com.evlavik.luckpets.config.GlobalConfig;
import com.evlavik.luckpets.config.GlobalConstants;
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

public class HomePresenter extends BasePresenter {

    HomeView homeView;
    /**
     * Last successful banner response in server order, so position i of the URL list given to
     * showBanner matches bannerBeans.get(i); null until the first success.
     */
    List<BannerBean> bannerBeans;
    String qrCodeUrl;

    /**
     * The cast means a BaseView that does not implement HomeView fails here with
     * ClassCastException.
     */
    @Override
    protected void attachView(BaseView baseView) {
        this.homeView = (HomeView) baseView;
    }

    /**
     * 加载商户信息
     */
    public void loadShops() {
        // The fixed numeric and sort arguments are sent unchanged on every call; latitude and
        // longitude are read from GlobalConfig when the call is made, so a later location change
        // only affects the next load.
        LuckPetsApi.getShopList(10, 0, 3, 1, 5, "", GlobalConstants.SORT_DEFAULT, GlobalConfig.latitude, GlobalConfig.longitude)
                .compose(lifeCycleCarrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<ShopListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<ShopListBean> httpResult) {
                        // A response whose isSuccess is false still arrives through onNext, so its
                        // server message is shown here; exceptions raised by the stream go to
                        // onError instead.
                        if (httpResult.isSuccess()) {
                            homeView.showShopData(httpResult.getData().getRecords());
                        } else {
                            homeView.showMsg(httpResult.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the exception's message reaches ErrorHandler, and the text it
                        // returns is what the user sees.
                        homeView.showMsg(ErrorHandler.getMessage(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 加载商品信息
     */
    public void loadGoods() {
        // Only the request arguments differ from loadShops; records go to showGoodsData with the
        // same success and error routing.
        LuckPetsApi.getGoodsList(null, null, null, 1, 5, null, null, true, null, null)
                .compose(lifeCycleCarrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<GoodsListBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<GoodsListBean> httpResult) {
                        if (httpResult.isSuccess()) {
                            homeView.showGoodsData(httpResult.getData().getRecords());
                        } else {
                            homeView.showMsg(httpResult.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        homeView.showMsg(ErrorHandler.getMessage(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 加载宠物信息
     */
    public void loadPetTrade() {
        // Same flow again for the pet-trade request; records go to showPetTradeData.
        LuckPetsApi.getPetTradeList(0, 0, 0, 1, 5)
                .compose(lifeCycleCarrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<PetTradeListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<PetTradeListBean> httpResult) {
                        if (httpResult.isSuccess()) {
                            homeView.showPetTradeData(httpResult.getData().getRecords());
                        } else {
                            homeView.showMsg(httpResult.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        homeView.showMsg(ErrorHandler.getMessage(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 加载首页Banner
     */
    public void loadBanner() {
        LuckPetsApi.getBanner(1)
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
                            // Cached before showBanner so bannerBeans already matches what the
                            // view displays. Example: three beans produce a three-element URL list
                            // in the same order, and tapping the second picture corresponds to
                            // bannerBeans.get(1).
                            bannerBeans = result.getData();
                            List<String> list = new ArrayList<>();
                            for (int i = 0; i < result.getData().size(); i++) {
                                list.add(result.getData().get(i).getPictureUrl());
                            }
                            homeView.showBanner(list);
                        }
                    }

                    // Errors and unsuccessful results are both dropped here: no message is shown
                    // and bannerBeans keeps its previous value.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
