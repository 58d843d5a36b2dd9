/*
 * Holds the order confirmation state and makes the server calls for the fragment: the default
 * address lookup, the integral deduction calculation and order creation. The fragment must set the
 * price totals before calculateIntegral. addressBean is filled either by loadAddress or by the
 * fragment after an address is chosen, and addOrder refuses to submit while it is null.
 * calculateIntegral stores the deduction count, its money text and its decimal amount, which
 * addOrder later sends together with prices chosen by the checkbox state. Each request runs on the
 * io scheduler, delivers on the main thread and passes through lifeCycleCarrier.
 */
package com.evlavik.luckpets.ui.ec.orderconfirm;

import com.evlavik.luckpets.bean.AddOrderECBean;
import com.evlavik.luckpets.bean.AddressBean;
import com.evlavik.luckpets.bean.IntegralCalculateBean;
import com.evlavik.luckpets.bean.ShoppingCartBean;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.net.bean.request.AddOrderECData;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;
import com.evlavik.luckpets.utils.ErrorHandler;
import com.evlavik.luckpets.utils.ListUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.List;

public class OrderConfirmPresenter extends BasePresenter {
    /**
     * Set in attachView; every callback below assumes it is present.
     */
    OrderConfirmView orderView;
    /**
     * Package-private so the fragment can store an address the user picked.
     */
    AddressBean addressBean;
    //使用积分数量
    private int useIntegralAccount = 0;
    //使用积分抵扣的金钱
    private String useIntegralWorth = "";
    /**
     * Decimal form of useIntegralWorth. It keeps its last value when a later calculation turns the
     * deduction off, but the checkbox is unchecked in that case, so it is not subtracted.
     */
    private BigDecimal integralPrice = new BigDecimal("0");
    /**
     * Written by the fragment and recomputed by calculateIntegral; it equals the original total
     * whenever the checkbox is unchecked.
     */
    BigDecimal totalDiscountPrice = new BigDecimal("0");
    BigDecimal totalOriginalPrice = new BigDecimal("0");

    @Override
    protected void attachView(BaseView baseView) {
        // Throws ClassCastException if the attached view does not implement OrderConfirmView.
        orderView = (OrderConfirmView) baseView;
    }


    public void loadAddress() {
        LuckPetsApi.getAddressList()
                .compose(lifeCycleCarrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<List<AddressBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<List<AddressBean>> result) {
                        if (result.isSuccess()) {
                            // If the list is non-empty but has no default entry, neither panel is
                            // changed and addressBean stays null, so pay asks for an address.
                            if (!ListUtil.isEmpty(result.getData())) {
                                // The first default address in server order wins.
                                for(int i=0;i<result.getData().size();i++){
                                    if(result.getData().get(i).isDefaultAddress()){
                                        addressBean = result.getData().get(i);
                                        orderView.showAddress(addressBean);
                                        break;
                                    }
                                }
                            }else{
                                orderView.showAddressEmpty();
                            }
                        } else {
                            orderView.showMsg(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        orderView.showMsg(ErrorHandler.getMessage(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void addOrder(String remark, List<ShoppingCartBean.CartContentBean.GoodsBean> data, boolean integral) {
        // The response handler, the error handler and the missing-address branch each end with
        // hideLoading.
        orderView.showLoading();
        AddOrderECData orderECData = new AddOrderECData();
        AddOrderECData.PersonBean personBean = new AddOrderECData.PersonBean();
        if (addressBean != null) {
            // Uses the same space-joined format the fragment displays.
            personBean.setAddress(addressBean.getReceiverProvince() + " " + addressBean.getReceiverCity() + " " + addressBean.getReceiverDistrict() + " " + addressBean.getReceiverAddress());
            personBean.setNickname(addressBean.getReceiverName());
            personBean.setPhone(addressBean.getReceiverPhone());
            orderECData.setPerson(personBean);
            orderECData.setOrderRemark(remark);
            // The order price is always the original total. With the box checked the customer pays
            // original minus integralPrice, so 100 with a deduction of 5 becomes 95; otherwise the
            // customer pays totalDiscountPrice.
            if(orderView.isIntegralCheck()){
                //使用了积分抵扣
                orderECData.setOrderNeedPayPrice(totalOriginalPrice.floatValue());
                orderECData.setCustomerNeedPayPrice(totalOriginalPrice.subtract(integralPrice).floatValue());
            }else{
                orderECData.setOrderNeedPayPrice(totalOriginalPrice.floatValue());
                orderECData.setCustomerNeedPayPrice(totalDiscountPrice.floatValue());
            }
            orderECData.setGoods(data);
            //是否使用积分
            orderECData.setUseIntegral(integral);
            // Count and worth from the last calculation are sent whatever the checkbox state; the
            // useIntegral flag set above travels with them.
            orderECData.setUseIntegralAccount(useIntegralAccount);
            orderECData.setUseIntegralWorth(useIntegralWorth);
            LuckPetsApi.addOrderEC(orderECData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(lifeCycleCarrier)
                    .subscribe(new Observer<HttpResult<AddOrderECBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(HttpResult<AddOrderECBean> result) {
                            if (result.isSuccess()) {
                                // Navigates only on success, but the server message is shown in
                                // both cases.
                                orderView.jumpToOrderDetail(result.getData().getOrderId());
                            }
                            orderView.showMsg(result.getMessage());
                            orderView.hideLoading();
                        }

                        @Override
                        public void onError(Throwable e) {
                            orderView.showMsg(ErrorHandler.getMessage(e.getMessage()));
                            orderView.hideLoading();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            orderView.showMsg("请选择地址");
            orderView.hideLoading();
        }
    }


    /**
     * Asks the server how much integral applies to totalOriginalPrice, which never has the
     * deduction subtracted.
     */
    public void calculateIntegral() {
        LuckPetsApi
                .calculateECIntegral(totalOriginalPrice.floatValue())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult<IntegralCalculateBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<IntegralCalculateBean> result) {
                        if (result.isSuccess()) {
                            // State 0 hides the integral row and unchecks the box.
                            if (result.getData().getState() == 0) {
                                orderView.hideIntegral();
                                orderView.checkIntegral(false);
                            } else {
                                if (result.getData().isUseIntegral()) {
                                    //使用积分
                                    useIntegralAccount = result.getData().getUseIntegralAccount();
                                    useIntegralWorth = result.getData().getUseIntegralWorth();
                                    // Parsed from the same text that is displayed, so the shown
                                    // and the subtracted amounts match.
                                    integralPrice = new BigDecimal(result.getData().getUseIntegralWorth());
                                    orderView.showIntegral(result.getData().getUseIntegralAccount(), result.getData().getUseIntegralWorth());
                                } else {
                                    //不使用积分
                                    orderView.hideIntegral();
                                    orderView.checkIntegral(false);
                                }
                            }

                            // Recomputed from the original total on every response, so repeated
                            // toggles never subtract twice: with 100 and a worth of "5" the result
                            // is 95 when checked and 100 when unchecked.
                            totalDiscountPrice = totalOriginalPrice;
                            // Reads the checkbox after the branches above may have unchecked it.
                            if(orderView.isIntegralCheck()){
                                totalDiscountPrice = totalDiscountPrice.subtract(integralPrice);
                            }
                            // showTotalPrice shows the struck original only when the two values
                            // differ.
                            orderView.showTotalPrice(totalDiscountPrice.floatValue(),totalOriginalPrice.floatValue());

                        } else {
                            orderView.showMsg(result.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        orderView.showMsg(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
