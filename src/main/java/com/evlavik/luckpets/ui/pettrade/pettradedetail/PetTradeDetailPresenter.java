/*
 * Loads one pet-trade detail and keeps it for the fragment's later actions. getPetTradeDetail
 * fetches off the main thread. On a successful result it stores the bean, its contact phone and
 * its shop id, then pushes the pictures and fields to the view. judgeDataFromIM uses the stored
 * bean to open a chat with the shop owner.
 */
package com.evlavik.luckpets.ui.pettrade.pettradedetail;

import android.net.Uri;

import com.evlavik.luckpets.bean.PetTradeDetailBean;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;
import com.evlavik.luckpets.utils.ListUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

public class PetTradeDetailPresenter extends BasePresenter {
    PetTradeDetailView v;
    String shopId;
    String connectPhone;
    /**
     * Null until a successful response arrives; jumpToShopDetail and judgeDataFromIM both check
     * for this.
     */
    PetTradeDetailBean data;

    @Override
    protected void attachView(BaseView view) {
        v = (PetTradeDetailView) view;
    }

    public void getPetTradeDetail(String id) {
        LuckPetsApi.getPetTradeDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult<PetTradeDetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<PetTradeDetailBean> result) {
                        // Unsuccessful results and errors leave every field and the screen
                        // unchanged.
                        if (result.isSuccess()) {
                            data = result.getData();
                            connectPhone = data.getShopInfo().getContactPhone();
                            shopId = data.getShopId();
                            // The banner is started only when the picture list is non-empty.
                            if (!ListUtil.isEmpty(result.getData().getPetPictureArr()))
                                v.showBanner(result.getData().getPetPictureArr());
                            v.showData(result.getData());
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

    public void judgeDataFromIM() {
            if (data == null) return;
            // A null cover becomes an empty string before parsing. The IM cache is refreshed first
            // so that the conversation shows the shop's name and cover for the owner's id.
            UserInfo userInfo = new UserInfo(data.getShopInfo().getBusinessUserId(),
                    data.getShopInfo().getShopName(),
                    Uri.parse(data.getShopInfo().getShopCover() == null ?"":data.getShopInfo().getShopCover()));
            RongIM.getInstance().refreshUserInfoCache(userInfo);
            v.jumpToConversation(data.getShopInfo().getShopName(), data.getShopInfo().getBusinessUserId());

    }
}
