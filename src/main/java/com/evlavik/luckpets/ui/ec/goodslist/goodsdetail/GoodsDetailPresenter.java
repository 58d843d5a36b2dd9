/*
 * Fetches one goods item, keeps it in data, and serves the detail screen's actions from it: adding
 * a model to the cart, opening a private chat with the shop's business user, and building a
 * one-item order for buy-now. Network calls run on the io scheduler and report to GoodsDetailView
 * on the main thread, with ErrorHandler turning failures into messages. judgeDataFromIM and
 * convertData read data, so they depend on loadGoodsDetail having succeeded first.
 */
package com.evlavik.luckpets.ui.ec.goodslist.goodsdetail;

import android.net.Uri;

import com.evlavik.luckpets.bean.GoodsDetailBean;
import com.evlavik.luckpets.bean.GoodsModelListBean;
import com.evlavik.luckpets.bean.ShoppingCartBean;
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class GoodsDetailPresenter extends BasePresenter {
    GoodsDetailView view;
    private int count = 0;
    /**
     * Last successfully loaded goods; null until then, and also read by the fragment for the shop
     * id.
     */
    GoodsDetailBean data;

    @Override
    protected void attachView(BaseView view) {
        this.view = (GoodsDetailView) view;
    }

    public void loadGoodsDetail(String goodsId) {
        LuckPetsApi.getGoodsDetail(goodsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult<GoodsDetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<GoodsDetailBean> httpResult) {
                        if (httpResult.isSuccess()) {
                            // Stored before the view is updated so actions triggered from the
                            // shown page see the same bean.
                            data = httpResult.getData();
                            view.showGoodsDetail(httpResult.getData());
                        } else {
                            // On a failed result data keeps its previous value and only the
                            // message is shown.
                            view.showMsg(httpResult.getMessage());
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


    public void addShoppingCart(String goodsId, String modelId, int num) {
        LuckPetsApi.addShoppingCart(goodsId, modelId, num)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        // The server's message is shown for both successful and failed results.
                        view.showMsg(httpResult.getMessage());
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


    public void judgeDataFromIM() {
        // The chat system's user cache is refreshed with the shop's name and cover so the chat
        // shows them; a null cover is replaced before parsing so Uri.parse never gets null.
        RongIM.getInstance().refreshUserInfoCache(new UserInfo(data.getBusinessUserId(),
                data.getShopName(), Uri.parse(data.getShopCover() == null ? "" : data.getShopCover())));

        view.jumpToConversation(data.getShopName(), data.getBusinessUserId());


    }

    public void convertData(String modelId, int num) {
        List<ShoppingCartBean.CartContentBean.GoodsBean> goodsBeanList = new ArrayList<>();
        GoodsModelListBean goodsModelListBean = new GoodsModelListBean();
        // Linear search by model id, keeping the first match; modelId must be non-null because
        // equals is called on it. If nothing matches, the fresh bean created above is used as it
        // is.
        for (int i = 0; i < data.getGoodsModelList().size(); i++) {
            if (modelId.equals(data.getGoodsModelList().get(i).getModelId())) {
                goodsModelListBean = data.getGoodsModelList().get(i);
                break;
            }
        }
        // A single cart entry is built from the goods and the chosen model, matching what
        // OrderConfirmFragment takes from the cart.
        ShoppingCartBean.CartContentBean.GoodsBean temp=new ShoppingCartBean.CartContentBean.GoodsBean();
        temp.setGoodsId(data.getGoodsId());
        temp.setShopId(data.getShopId());
        temp.setPrice(goodsModelListBean.getPrice());
        temp.setNum(num);
        temp.setModelId(goodsModelListBean.getModelId());
        temp.setModelName(goodsModelListBean.getModelName());
        temp.setGoodsName(data.getGoodsName());
        temp.setCover(data.getCover());

        goodsBeanList.add(temp);
       // The total is price times count in BigDecimal, e.g. price 12.5 and count 3 give 37.5.
       view.jumpToOrderConfirm(goodsBeanList, new BigDecimal(temp.getPrice()).multiply(new BigDecimal(temp.getNum())));

    }
}
