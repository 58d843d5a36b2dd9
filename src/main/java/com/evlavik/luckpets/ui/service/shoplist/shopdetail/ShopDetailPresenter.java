/*
 * Fetches a shop's details, its comments and its goods list, and adds or removes it from the
 * collection, through LuckPetsApi, passing each result to the attached ShopDetailView. Each
 * request runs on the io scheduler and delivers on the Android main thread; every chain except
 * addCollect goes through lifeCycleCarrier. attachView must run before any request so that
 * detailView is set. A successful detail load caches the shop in shopData, which share,
 * judgeDataFromIM and loadPetShopGoodsList read later. Collecting and uncollecting swap the
 * collection icon.
 */
package com.evlavik.luckpets.ui.service.shoplist.shopdetail;

import android.net.Uri;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.CommentBean;
import com.evlavik.luckpets.bean.PetShopGoodsListBean;
import com.evlavik.luckpets.bean.ShopDetailBean;
import com.evlavik.luckpets.config.GlobalConfig;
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

import java.util.List;

public class ShopDetailPresenter extends BasePresenter {
    /**
     * Set only by attachView; each callback writes to it on the main thread.
     */
    ShopDetailView detailView;
    /**
     * Null until a detail response succeeds; later failures leave it unchanged.
     */
    ShopDetailBean shopData;

    @Override
    protected void attachView(BaseView baseView) {
        // The cast throws ClassCastException when the view passed in does not implement
        // ShopDetailView.
        detailView = (ShopDetailView) baseView;
    }


    public void loadShopDetail(String shopId) {

        LuckPetsApi.getShopDetail(shopId, GlobalConfig.latitude, GlobalConfig.longitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult<ShopDetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<ShopDetailBean> shopDetailBeanHttpResult) {
                        // A failed result sends its message through ErrorHandler, the same path a
                        // thrown error takes in onError.
                        if (shopDetailBeanHttpResult.isSuccess()) {
                            // Cached before the view calls, so share and the chat jump can read it
                            // afterwards.
                            shopData = shopDetailBeanHttpResult.getData();
                            detailView.showShopDetail(shopDetailBeanHttpResult.getData());
                            detailView.showCommentsTitle(shopDetailBeanHttpResult.getData().getShopScore());
                            // Only type 1 gets the transport list here; any other type shows
                            // nothing more and relies on loadPetShopGoodsList.
                            if (shopDetailBeanHttpResult.getData().getShopType() == 1) {
                                //consignmentService
                                detailView.showConsignmentServices(shopDetailBeanHttpResult.getData().getTransportList());
                            }
                        } else {
                            detailView.showMsg(ErrorHandler.getMessage(shopDetailBeanHttpResult.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        detailView.showMsg(ErrorHandler.getMessage(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void loadComments(String shopId) {
        // The view receives the records and the total separately, so the description can show the
        // full total even when fewer records come back.
        LuckPetsApi.getShopComments(shopId, 1, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult<CommentBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<CommentBean> commentBeanHttpResult) {
                        // A failed result or a thrown error leaves the comment views as they were
                        // and shows no message.
                        if (commentBeanHttpResult.isSuccess()) {
                            detailView.showComments(commentBeanHttpResult.getData().getRecords());
                            detailView.showCommentsDescription(commentBeanHttpResult.getData().getTotal());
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

    public void deleteCollect(String id) {
        // Loading is shown before the request and hidden in both onNext and onError, so either
        // outcome closes it.
        detailView.showLoading();
        LuckPetsApi.deleteCollect(id)
                .compose(lifeCycleCarrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        // Only success switches back to the plain icon, but the server message is
                        // shown either way, unlike thrown errors, which go through ErrorHandler.
                        if (httpResult.isSuccess()) {
                            detailView.showCollectionStatus(R.drawable.ic_collection_shop);
                        }
                        detailView.showMsg(httpResult.getMessage());
                        detailView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        detailView.showMsg(ErrorHandler.getMessage(e.getMessage()));
                        detailView.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Works like deleteCollect, except that success sets the red collection icon.
     */
    public void addCollect(String id) {
        detailView.showLoading();
        LuckPetsApi.addCollect(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.isSuccess()) {
                            detailView.showCollectionStatus(R.drawable.ic_collection_shop_red);
                        }
                        detailView.showMsg(httpResult.getMessage());
                        detailView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        detailView.showMsg(ErrorHandler.getMessage(e.getMessage()));
                        detailView.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void share() {
        // Sharing before a detail load has succeeded shows a fixed message, and no share starts.
        if (shopData == null) {
            detailView.showMsg("网络异常");
            return;
        }
        detailView.startShare(shopData.getShopName(), shopData.getShopAddress(), shopData.getShopCover());

    }

    /**
     * Precondition: shopData has been set by a successful loadShopDetail. RongIM's user cache is
     * refreshed with the business user id, the shop name and the cover (a null cover is parsed
     * from an empty string) before the view opens the conversation, so the chat can show the
     * shop's name and picture.
     */
    public void judgeDataFromIM() {
        RongIM.getInstance().refreshUserInfoCache(new UserInfo(shopData.getBusinessUserId(), shopData.getShopName(), Uri.parse(shopData.getShopCover() == null ? "" : shopData.getShopCover())));
        detailView.jumpToConversation(shopData.getShopName(), shopData.getBusinessUserId());
    }


    public void loadPetShopGoodsList(String shopId) {
        // Only the shop id is sent; the other two filters are null.
        LuckPetsApi.getAllPetShopGoodsList(null, shopId, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult<List<PetShopGoodsListBean.RecordsBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<List<PetShopGoodsListBean.RecordsBean>> listHttpResult) {
                        // A failed result shows the server message as it is, while a thrown error
                        // is passed through ErrorHandler.
                        // A consignment shop's transports, once shown, are not replaced by its
                        // (empty) goods list.
                        if (listHttpResult.isSuccess()) {
                            // Example: if the goods response arrives before the detail response,
                            // shopData is still null and the goods are shown whatever the shop
                            // type.
                            if (shopData == null || shopData.getShopType() != 1)
                                detailView.showGoods(listHttpResult.getData());
                        } else {
                            detailView.showMsg(listHttpResult.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        detailView.showMsg(ErrorHandler.getMessage(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
