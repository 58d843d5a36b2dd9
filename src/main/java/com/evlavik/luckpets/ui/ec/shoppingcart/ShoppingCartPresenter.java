/*
 * Holds the cart screen's state and network calls for ShoppingCartFragment: the edit-mode flag and
 * the total of the current selection. loadShoppingCart fetches the cart, pushes the list to the
 * view, and resets the mode, price and button. calculatePrice runs again on every selection change
 * and updates totalPrice and the button. confirm then either deletes the selected items, reloading
 * on success, or hands them with totalPrice to order confirmation. Requests run on the IO
 * scheduler and deliver their results on the main thread, where the view is updated.
 */
package com.evlavik.luckpets.ui.ec.shoppingcart;

import com.evlavik.luckpets.bean.ShoppingCartBean;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;
import com.evlavik.luckpets.utils.ErrorHandler;
import com.evlavik.luckpets.utils.ListUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ShoppingCartPresenter extends BasePresenter {

    /**
     * The fragment reads and toggles this directly; only a successful load resets it to false.
     */
    boolean isEditMode = false;
    ShoppingCartView view;

    /**
     * Only calculatePrice writes this, and confirm reads it for checkout.
     */
    private BigDecimal totalPrice = new BigDecimal("0");



    @Override
    protected void attachView(BaseView baseView) {
        // The cast assumes the attached view implements ShoppingCartView.
        view = (ShoppingCartView) baseView;
    }

    public void loadShoppingCart() {
        view.showLoading();
        LuckPetsApi.getShoppingCartList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult<ShoppingCartBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<ShoppingCartBean> result) {

                        if (result.isSuccess()) {
                            view.showShoppingCartData(result.getData().getCartContent());
                            // A reload returns to normal mode with nothing selected: the fragment
                            // clears select-all, and the button stays disabled with a zero price
                            // until the adapter reports a selection.
                            isEditMode = false;
                            view.showNormalLayout();
                            view.showConfirmBtn("去结算",false);
                            view.showPrice(0);

                            // For example, with 50 items and a capacity of 50 the banner shows; at
                            // 49 items it hides.
                            if(result.getData().getCartNum()>=result.getData().getCartCapacity()){
                                view.showFull(result.getData().getCartCapacity());
                            }else{
                                view.hideFull();
                            }


                        } else {
                            view.showMsg(result.getMessage());

                        }
                        // Success and failure both stop the refresh indicator and the loading
                        // state, here and in onError.
                        view.refreshComplete();
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showMsg(ErrorHandler.getMessage(e.getMessage()));
                        view.refreshComplete();
                        view.hideLoading();

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public void judgeShowLayout() {
        if (isEditMode) {
            view.showEditLayout();
        } else {
            view.showNormalLayout();
        }
    }

    public void confirm(List<ShoppingCartBean.CartContentBean.GoodsBean> choosedList) {
        if(isEditMode ){
            removeConfirm(choosedList);
        }else {
            view.jumpToOrderConfirm(choosedList,totalPrice);
        }
    }

    private void removeConfirm(List<ShoppingCartBean.CartContentBean.GoodsBean> choosedList) {
        view.showLoading();
        // Items are identified to the server by model id only.
        List<String> ids = new ArrayList<>();
        for(int i=0;i<choosedList.size();i++){
            ids.add(choosedList.get(i).getModelId());
        }

        LuckPetsApi.removeShoppingCart(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult result) {
                        view.hideLoading();
                        // The server message is shown whether or not the delete succeeded; only
                        // success triggers a reload, which also leaves edit mode.
                        view.showMsg(result.getMessage());
                        if(result.isSuccess()){
                            loadShoppingCart();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showMsg(ErrorHandler.getMessage(e.getMessage()));
                        view.hideLoading();

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public void calculatePrice(List<ShoppingCartBean.CartContentBean.GoodsBean> choosedList) {
        // Starts from zero each time, so the total covers only the list passed in, not earlier
        // selections.
        totalPrice = new BigDecimal("0");
        for (int i = 0; i < choosedList.size(); i++) {
            BigDecimal singlePrice = new BigDecimal(choosedList.get(i).getPrice());
            BigDecimal singleNum = new BigDecimal(choosedList.get(i).getNum());
            // Each line adds price times quantity; for example, 12.5 × 2 plus 3 × 1 gives 28.
            totalPrice = totalPrice.add(singlePrice.multiply(singleNum));
        }

        if (!isEditMode) {
            if (ListUtil.isEmpty(choosedList)) {
                view.showConfirmBtn("去结算", false);
            } else {
                // The count is the number of selected lines, not quantities: two lines of 3 units
                // each give 去结算(2).
                view.showConfirmBtn("去结算(" + choosedList.size() + ")", true);
            }

        } else {
            // In edit mode the label stays 删除, and only the enabled state follows the selection.
            if (ListUtil.isEmpty(choosedList)) {
                view.showConfirmBtn("删除", false);
            } else {
                view.showConfirmBtn("删除", true);
            }
        }


        // The displayed value is converted to float, while the BigDecimal total is kept for
        // checkout.
        view.showPrice(totalPrice.floatValue());
    }
}
