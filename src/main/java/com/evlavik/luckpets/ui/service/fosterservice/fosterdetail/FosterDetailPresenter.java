/*
 * Drives a foster-service order screen: it loads the service detail, then the pets matching that
 * service's pet type, keeps a running price and finally submits the order. Price state (days, base
 * price, subtotal, points worth, delivery fee, total) lives in fields shared by all methods. Every
 * recalculation passes through calculatePrice(BigDecimal, BigDecimal), which multiplies base price
 * by days and then asks the server for a points offset. The final total is only produced and shown
 * when that points response arrives. attachView must run before any request, because every
 * callback writes to the view through v.
 */
package com.evlavik.luckpets.ui.service.fosterservice.fosterdetail;

import android.text.TextUtils;

import com.haibin.calendarview.Calendar;
import com.evlavik.luckpets.bean.AddOrderBean;
import com.evlavik.luckpets.bean.AddressBean;
import com.evlavik.luckpets.bean.CheckEnableBean;
import com.evlavik.luckpets.bean.DeliveryComputeBean;
import com.evlavik.luckpets.bean.IntegralCalculateBean;
import com.evlavik.luckpets.bean.PetsBean;
import com.evlavik.luckpets.manager.LuckPetsUserManager;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.net.bean.PetShopGoodsDetailBean;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;
import com.evlavik.luckpets.utils.ErrorHandler;
import com.evlavik.luckpets.utils.LogPrint;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class FosterDetailPresenter extends BasePresenter {
    private final String TAG = "FosterDetailPresenter";

    /**
     * Set only by attachView; every callback dereferences it, so a request started before
     * attachView would fail with a null view.
     */
    FosterDetailView v;
    /**
     * Province, city, district and street joined by deliveryCompute, cleared by
     * resetCustomerAddress and sent with the order in submit.
     */
    private String customerAddress;
    /**
     * Points amount and worth from the last usable points response; both are passed unchanged to
     * addOrder.
     */
    private int useIntegralAccount = 0;
    private String useIntegralWorth = "";

    /**
     * Starts at 3 and is replaced by the pet type of the service once loadService succeeds.
     */
    int petType;
    /**
     * Delivery fee; it stays zero until deliveryCompute succeeds and is added to the total only
     * while the view's pick-up box is checked.
     */
    private BigDecimal pickUpPrice;


    /**
     * Zeroes every amount so multiply, add and subtract never meet null before the first server
     * response.
     */
    public FosterDetailPresenter() {
        fosterTime = new BigDecimal("0");
        baseFosterPrice = new BigDecimal("0");
        totalFosterPrice = new BigDecimal("0");
        totalPrice = new BigDecimal("0");
        pickUpPrice = new BigDecimal("0");
        petType = 3;
    }

    @Override
    protected void attachView(BaseView view) {
        v = (FosterDetailView) view;
    }

    /**
     * Pet sent with the order; loadPets sets it to the first default pet, setDefaultPet replaces
     * it, and submit refuses to proceed while it is empty.
     */
    String petId = "";
    /**
     * Number of foster days; submit requires it to be greater than zero.
     */
    private BigDecimal fosterTime = new BigDecimal("0");
    BigDecimal baseFosterPrice = new BigDecimal("0");
    /**
     * Base price times days, before points are subtracted and the delivery fee is added.
     */
    private BigDecimal totalFosterPrice;

    /**
     * When non-null, its entry price replaces the service base price in loadService and its spec
     * list is shown.
     */
    PetShopGoodsDetailBean.EntryListBean entryListBean;

    /**
     * Passes the whole list to the view and takes the first pet flagged default; if none is
     * flagged, petId keeps its previous value.
     */
    public void loadPets(int type) {
        // 获取默认宠物
        LuckPetsApi.getPetsList(type)
                .compose(lifeCycleCarrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<List<PetsBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HttpResult<List<PetsBean>> result) {
                        if (result.isSuccess()) {
                            v.showPetsData(result.getData());
                            for (int i = 0; i < result.getData().size(); i++) {
                                if (result.getData().get(i).isDefault()) {
                                    petId = result.getData().get(i).getPetId();
                                    break;
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        v.showMsg(ErrorHandler.getMessage(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }


    /**
     * Fetches the service detail, fixes the base price and recalculates, then chains loadPets with
     * the service's pet type.
     */
    public void loadService(String shopId, String serviceId) {
        LuckPetsApi.getPetShopGoodsDetail(shopId, serviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult<PetShopGoodsDetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(HttpResult<PetShopGoodsDetailBean> result) {
                        if (result.isSuccess()) {

                            if (entryListBean != null) {
                                // The chosen entry's price takes precedence over the service base
                                // price.
                                baseFosterPrice = new BigDecimal(entryListBean.getEntryPrice());
                                v.showSpecs(entryListBean.getSpuSkuList());
                            } else {
                                baseFosterPrice = new BigDecimal(result.getData().getBasePrice());
                            }
                            // At first load fosterTime is usually still zero, so the subtotal is 0
                            // until a stay length is chosen.
                            calculatePrice(baseFosterPrice);
                            petType = result.getData().getPetType();
                            loadPets(result.getData().getPetType());
                            v.showData(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        v.showMsg(ErrorHandler.getMessage(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Final amount to pay, rebuilt on every successful points response.
     */
    private BigDecimal totalPrice = new BigDecimal("0");

    /**
     * Stores the chosen day count and recalculates; for example 3 days at base price 50 gives a
     * subtotal of 150.
     */
    public void calculatePriceTime(int fosterTime) {
        this.fosterTime = new BigDecimal(fosterTime);
        calculatePrice(this.fosterTime, baseFosterPrice);
    }

    /**
     * Recomputes from the current fields, used after the delivery fee changes.
     */
    public void calculatePrice() {
        calculatePrice(fosterTime, baseFosterPrice);
    }

    public void calculatePrice(BigDecimal baseFosterPrice) {
        this.baseFosterPrice = baseFosterPrice;
        calculatePrice(fosterTime, baseFosterPrice);
    }

    /**
     * Central recalculation that all overloads reach; it stores both inputs, computes the subtotal
     * and hands the subtotal to calculateIntegral, which produces the displayed total.
     */
    public void calculatePrice(BigDecimal fosterTime, BigDecimal baseFosterPrice) {
        this.baseFosterPrice = baseFosterPrice;
        this.fosterTime = fosterTime;
        totalFosterPrice = baseFosterPrice.multiply(fosterTime);
        calculateIntegral(totalFosterPrice.floatValue());

    }

    /**
     * Worth of points from the last usable response; it is subtracted only while the view's points
     * box is checked.
     */
    private BigDecimal integralPrice = new BigDecimal("0");
    private int integralRequestSeq = 0;

    public void calculateIntegral(float price) {
        // 计算积分
        final int seq = ++integralRequestSeq;
        LuckPetsApi.calculateIntegral(price)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult<IntegralCalculateBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<IntegralCalculateBean> result) {
                        if (seq != integralRequestSeq) {
                            return;
                        }
                        if (result.isSuccess()) {

                            // State 0 means points cannot be used here, so the points row is
                            // hidden and its box unchecked.
                            if (result.getData().getState() == 0){
                                //不可用
                                v.hideIntegral();
                                v.checkIntegral(false);

                            } else {

                                if (result.getData().isUseIntegral()) {
                                    useIntegralAccount = result.getData().getUseIntegralAccount();
                                    useIntegralWorth = result.getData().getUseIntegralWorth();
                                    integralPrice = new BigDecimal(result.getData().getUseIntegralWorth());
                                    v.showIntegral(result.getData().getUseIntegralAccount(), result.getData().getUseIntegralWorth());
                                } else {
                                    v.hideIntegral();
                                    v.checkIntegral(false);
                                }
                            }
                            // Total equals subtotal, minus points worth if that box is checked,
                            // plus delivery fee if pick-up is checked. For example, 150 − 5 + 20 =
                            // 165.
                            totalPrice = totalFosterPrice;
                            if (v.isIntegralCheck()) {
                                totalPrice = totalPrice.subtract(integralPrice);
                            }
                            if (v.isPickUpCheck()) {
                                totalPrice = totalPrice.add(pickUpPrice);
                            }
                            LogPrint.i(TAG, "fosterTime : " + String.valueOf(fosterTime));
                            LogPrint.i(TAG, "baseFosterPrice : " + baseFosterPrice);
                            LogPrint.i(TAG, "totalFosterPrice : " + String.valueOf(totalFosterPrice));
                            LogPrint.i(TAG, "integralPrice : " + String.valueOf(integralPrice));
                            LogPrint.i(TAG, "pickUpPrice : " + String.valueOf(pickUpPrice));
                            // The first value is the subtotal before adjustments, the second the
                            // amount to pay.
                            v.showPrice(totalFosterPrice.floatValue(), totalPrice.floatValue());


                        } else {
                            v.showMsg(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        v.showMsg(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Checks run in a fixed order: pet, start date, end date, agreement, then days. The first
     * failing check shows a message and returns without sending anything.
     */
    public void submit(Calendar beginDate, Calendar endDate, String serviceId, String shopId, String deliveryType, String remark, String scanUid, boolean checkProtocal, boolean isDelivery, boolean useIntegral) {


        if (TextUtils.isEmpty(petId)) {
            v.showMsg("请先选择宠物");
            return;
        } else if (beginDate == null) {
            v.showMsg("请选择开始日期");
            return;
        } else if (endDate == null) {
            v.showMsg("请选择结束日期");
            return;
        } else if (!checkProtocal) {
            v.showMsg("请勾选《宠物服务协议》");
            return;
        } else if (fosterTime.compareTo(new BigDecimal("0")) != 1) {
            v.showMsg("请选择寄养日期");
            return;
        }

        v.showLoading();
        // Dates are built from the calendar's milliseconds, and the day count is sent as an int.
        LuckPetsApi.addOrder(new Date(beginDate.getTimeInMillis()), new Date(endDate.getTimeInMillis()), serviceId, shopId, fosterTime.intValue(),
                scanUid, petId, customerAddress, isDelivery, useIntegral, useIntegralAccount, useIntegralWorth, deliveryType, remark, entryListBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult<AddOrderBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResult<AddOrderBean> result) {

                        if (result.isSuccess()) {
                            LogPrint.i(TAG, "orderId : " + result.getData().getOrderId());
                            // On success the screen jumps with shop type 0 and the new order id;
                            // the server message is shown and loading hidden in either case.
                            v.jumpToPetShopDetail(0, result.getData().getOrderId(), shopId);
                        }
                        v.showMsg(result.getMessage());
                        v.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        v.showMsg(ErrorHandler.getMessage(e.getMessage()));
                        v.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    /**
     * Only a successful response updates the local petId and the user manager's selection; pos
     * tells the view which list row to mark.
     */
    public void setDefaultPet(final String petId, final int pos) {
        v.showLoading();
        LuckPetsApi.setDefaultPet(petId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HttpResult result) {
                        if (result.isSuccess()) {
                            FosterDetailPresenter.this.petId = petId;
                            LuckPetsUserManager.getInstance().updateSelectedPet(petId);
                            v.changeSelectedPets(pos);
                        } else {
                            v.showMsg(result.getMessage());
                        }
                        v.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        v.showMsg(ErrorHandler.getMessage(e.getMessage()));
                        v.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // 检查送取功能是否开通
    public void checkPickUpEnable() {
        // A successful check shows the pick-up section; a failed response or an error hides it.
        v.showLoading();
        LuckPetsApi.checkEnable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult<CheckEnableBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResult<CheckEnableBean> result) {
                        v.hideLoading();
                        if (result.isSuccess()) {
                            v.showPickUpLayout();
                        } else {
                            v.hidePickUpLayout();
                            v.showMsg(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        v.hideLoading();
                        v.hidePickUpLayout();
                        v.showMsg(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // 异步接口：计算送取服务费
    public void deliveryCompute(String shopId, AddressBean bean) {
        v.showLoading();
        // The address parts are joined with no separator and stored before the request, so the
        // address stays set even if the fee request fails.
        customerAddress = bean.getReceiverProvince() + bean.getReceiverCity() + bean.getReceiverDistrict() + bean.getReceiverAddress();
        LuckPetsApi.deliveryCompute(shopId, customerAddress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult<DeliveryComputeBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResult<DeliveryComputeBean> result) {
                        v.hideLoading();
                        if (result.isSuccess()) {
                            if (result.getData() != null) {

                                // The fee is parsed from a string and the total is recomputed
                                // through the points request; when data is null the previous fee
                                // stays.
                                pickUpPrice = new BigDecimal(result.getData().getDeliveryPriceStr());
                                calculatePrice();
                                v.showDeliveryCompute(result.getData());

                            }
                        } else {
                            v.showMsg(result.getMessage());

                            // On failure the pick-up section is hidden and unchecked, so the total
                            // no longer includes the delivery fee.
                            v.hidePickUpLayout();
                            v.checkPickUp(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        v.hideLoading();
                        v.showMsg(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Drops the address and fee, then recomputes so the total no longer includes delivery.
     */
    public void resetCustomerAddress() {
        customerAddress = "";
        pickUpPrice = new BigDecimal("0");
        calculatePrice();
    }


}
