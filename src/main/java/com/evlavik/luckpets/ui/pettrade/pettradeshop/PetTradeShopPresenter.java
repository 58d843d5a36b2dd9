/*
 * Loads a shop's trade list one page at a time and reports results to the attached view, keeping
 * the next page number in index. A refresh disposes the last subscription, resets to page one and
 * clears the view before fetching. A load-more fetches at the current index and appends. Before
 * asking the view to open a conversation, it also updates the chat SDK's cached user info with the
 * shop's identity.
 */
package com.evlavik.luckpets.ui.pettrade.pettradeshop;

import android.net.Uri;

import com.evlavik.luckpets.bean.PetTradeDetailBean;
import com.evlavik.luckpets.bean.PetTradeShopTradeListBean;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;
import com.evlavik.luckpets.utils.ErrorHandler;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

public class PetTradeShopPresenter extends BasePresenter {
    PetTradeShopView view;
    /**
     * The 1-based page number of the next request. It advances only after a successful page.
     */
    int index = 1;
    int pageSize = 10;
    /**
     * The subscription of the latest request, kept so a refresh can dispose a load that is still
     * in flight.
     */
    Disposable loadDisposable;

    @Override
    protected void attachView(BaseView baseView) {
        this.view = (PetTradeShopView) baseView;
    }

    public void loadPetTradeShopTradeList(boolean isRefresh, String shopId) {
        if (isRefresh) {
            if (loadDisposable != null) {
                loadDisposable.dispose();
            }
            index = 1;
            view.clearData();
        }

        // lifeCycleCarrier is composed first. The network call then runs on an IO thread, and
        // results are delivered on the main thread, where the view methods touch widgets.
        LuckPetsApi.getPetTradeShopTradeList(shopId, index, pageSize)
                .compose(lifeCycleCarrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<PetTradeShopTradeListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        loadDisposable = d;
                    }

                    @Override
                    public void onNext(HttpResult<PetTradeShopTradeListBean> data) {
                        if (data.isSuccess()) {
                            view.showData(data.getData().getRecords());
                            // End-of-list test, with pageSize 10 and total 25: page 1 gives 10<25,
                            // so more can load; page 2 gives 20<25; page 3 gives 30>=25 and ends
                            // load-more.
                            if (index*pageSize>=data.getData().getTotal()){
                                view.loadMoreEnd();
                            }else view.loadMoreComplete();

                            // Advances only on success, so a failed page is requested again at the
                            // same index on the next load-more.
                            index++;
                        }else {
                            view.showMsg(data.getMessage());
                            view.loadMoreComplete();
                        }
                        // Called on both success and failure so the swipe spinner stops either
                        // way.
                        view.refreshComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showMsg(ErrorHandler.getMessage(e.getMessage()));
                        view.loadMoreComplete();
                        view.refreshComplete();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void judgeDataFromIM(PetTradeDetailBean.ShopInfoBean shopInfo) {
        //刷新本地缓存
        UserInfo info = new UserInfo(shopInfo.getBusinessUserId(),shopInfo.getShopName(), Uri.parse(shopInfo.getShopCover()==null?"":shopInfo.getShopCover()));
        RongIM.getInstance().refreshUserInfoCache(info);
        view.jumpToConversation(shopInfo.getShopName(), shopInfo.getBusinessUserId());
    }
}
