/*
 * Drives the order page for a pet-shop service: it loads the goods detail, takes a base price from
 * it, loads the user's pets, and shows a new total whenever points or a pickup fee change. Price
 * state lives in fields: basePrice, integralPrice and pickUpPrice feed calculateIntegral, whose
 * response updates the points fields and sums the total from the view's current checkbox states.
 * deliveryCompute sets customerAddress and pickUpPrice, and resetCustomerAddress clears both.
 * submit sends petId, customerAddress and the stored points values to the order API. Each call
 * runs on an io thread, delivers results on the Android main thread, and all except setDefaultPet
 * pass through lifeCycleCarrier.
 */
package com.evlavik.luckpets.ui.service.otherservice.otherdetail;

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

public class OtherDetailPresenter extends BasePresenter {

    private final String TAG = "OtherDetailPresenter";
    /**
     * Set by attachView; the response handlers below all use it, so attachView must run before any
     * load or submit method.
     */
    OtherDetailView view;

    @Override
    protected void attachView(BaseView view) {
        // The cast means the attached view must implement OtherDetailView, otherwise a
        // ClassCastException is thrown here.
        this.view = (OtherDetailView) view;
    }

    /**
     * Point count and its money worth from the last calculateIntegral response that allowed
     * points; they are kept until such a response overwrites them and are sent unchanged with the
     * order.
     */
    private int useIntegralAccount = 0;
    private String useIntegralWorth = "";

    /**
     * Fetches the pets of the given type, shows them, and sets petId to the first pet flagged as
     * default; if none is flagged, petId keeps its previous value, which submit checks for
     * emptiness.
     */
    public void loadPets(int petType){
        LuckPetsApi
                .getPetsList(petType)
                .compose(lifeCycleCarrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<List<PetsBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<List<PetsBean>> result) {
                        if (result.isSuccess()){
                            view.showPetsData(result.getData());
                            for (int i = 0;i<result.getData().size();i++){
                                if (result.getData().get(i).isDefault()){
                                    petId = result.getData().get(i).getPetId();
                                    break;
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors are mapped to a user message through ErrorHandler
                        // rather than shown raw.
                        view.showMsg(ErrorHandler.getMessage(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Price of the chosen service before points and pickup; replaced on each successful detail
     * load.
     */
    BigDecimal basePrice = new BigDecimal("0");
    /**
     * Selected specification entry; when set, its price and SKU list take precedence over the
     * goods-level base price.
     */
    PetShopGoodsDetailBean.EntryListBean entryListBean;

    /**
     * Money worth of the usable points, subtracted from the total only while the view's points box
     * is checked.
     */
    private BigDecimal integralPrice = new BigDecimal("0");
    /**
     * Last computed payable amount: basePrice, less points if checked, plus pickup fee if checked.
     */
    private BigDecimal totalPrice = new BigDecimal("0");
    /**
     * Loads the goods detail, chooses the base price, shows the service, then chains loadPets with
     * the returned pet type and a price recalculation.
     */
    public void getPetShopGoodsDetail(String petShopGoodsId, String entryId) {
        LuckPetsApi.getPetShopGoodsDetail(petShopGoodsId, entryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult<PetShopGoodsDetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<PetShopGoodsDetailBean> result) {
                        if (result.isSuccess()) {
                            if (entryListBean != null) {
                                basePrice = new BigDecimal(entryListBean.getEntryPrice());
                                view.showSpecs(entryListBean.getSpuSkuList());
                            } else {
                                basePrice = new BigDecimal(result.getData().getBasePrice());
                            }
                            view.showService(result.getData());
                            // The returned pet type replaces the starting value before loadPets
                            // runs, so the pet list matches this service.
                            petType = result.getData().getPetType();
                            loadPets(petType);
                            // Runs after basePrice is set, so the first total reflects this detail
                            // rather than the zero default.
                            calculatePrice();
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

    /**
     * Delivery fee from deliveryCompute; zero until a quote succeeds and set back to zero by
     * resetCustomerAddress.
     */
    private BigDecimal pickUpPrice = new BigDecimal("0");

    /**
     * Does no arithmetic itself: it sends the base price as a float to the points endpoint, and
     * the total is summed in calculateIntegral's callback.
     */
    public void calculatePrice() {
        calculateIntegral(basePrice.floatValue());
    }

    /**
     * Pet category passed to loadPets; starts at 3 and is replaced from the goods detail.
     */
    int petType = 3;

    /**
     * 下单
     */
    public void submit(Calendar endTime, String entryId, String shopId, String startTime,
                       String pickId, String spec, boolean isCheck, boolean pickUpCheck,boolean integralCheck) {
        // Checks run in the order pet, date, agreement, and the first failure shows its message
        // and returns before showLoading, so no hideLoading is needed on these paths.
        if (TextUtils.isEmpty(petId)) {
            view.showMsg("请先选择宠物");
            return;
        }
        if (endTime == null) {
            view.showMsg("请选择服务日期");
            return;
        }

        if (!isCheck) {
            view.showMsg("请勾选《宠物服务协议》");
            return;
        }
        view.showLoading();
        // The chosen calendar day is sent as both date arguments and the quantity is fixed at 1.
        // customerAddress is null until deliveryCompute runs, or empty after a reset.
        LuckPetsApi.addOrder(new Date(endTime.getTimeInMillis()), new Date(endTime.getTimeInMillis()),
                entryId, shopId,
                1, spec, petId, customerAddress, pickUpCheck, integralCheck,
                useIntegralAccount, useIntegralWorth, startTime, pickId, entryListBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult<AddOrderBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<AddOrderBean> result) {
                        // On success it navigates with order type 0; the server message is shown
                        // and loading hidden whether or not the order succeeded.
                        if (result.isSuccess()) {
                            view.jumpToOrderDetail(0, result.getData().getOrderId(), shopId);
                            LogPrint.i(TAG, "orderId : " + result.getData().getOrderId());
                        }
                        view.showMsg(result.getMessage());
                        view.hideLoading();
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

    /**
     * Selected pet id; an empty value blocks submit. Filled from loadPets' default pet or by a
     * successful setDefaultPet.
     */
    String petId = "";

    /**
     * Marks a pet as default on the server and, only on success, stores it here and in the user
     * manager and moves the view's selection to position.
     */
    public void setDefaultPet(String petId, int position) {
        view.showLoading();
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
                            // The qualified this is needed because the parameter petId shadows the
                            // field.
                            OtherDetailPresenter.this.petId = petId;
                            LuckPetsUserManager.getInstance()
                                    .updateSelectedPet(petId);
                            view.changeSelectedPets(position);
                        } else {
                            view.showMsg(result.getMessage());
                        }
                        view.hideLoading();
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

    private String customerAddress;

    /**
     * Shows the pickup section only when the server reports success; a refusal or an error hides
     * it, and errors show the raw exception message instead of an ErrorHandler one.
     */
    public void checkPickUpEnable() {
        view.showLoading();
        LuckPetsApi.checkEnable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult<CheckEnableBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<CheckEnableBean> result) {
                        view.hideLoading();
                        if (result.isSuccess()) {
                            view.showPickUpLayout();
                        } else {
                            view.hidePickUpLayout();
                            view.showMsg(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.hidePickUpLayout();
                        view.showMsg(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 计算骑手配送费
     */
    public void deliveryCompute(String id, AddressBean addressBean) {
        view.showLoading();
        // The address is province, city, district and street joined with no separator, and it is
        // stored before the request; only onError clears it again through resetCustomerAddress.
        this.customerAddress = addressBean.getReceiverProvince() + addressBean.getReceiverCity() +
                addressBean.getReceiverDistrict() + addressBean.getReceiverAddress();
        LuckPetsApi.deliveryCompute(id, this.customerAddress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult<DeliveryComputeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<DeliveryComputeBean> result) {
                        view.hideLoading();
                        if (result.isSuccess()) {
                            // A successful response with null data changes nothing.
                            if (result.getData() != null) {
                                // The fee is stored before recalculating so that the new total
                                // includes it.
                                pickUpPrice = new BigDecimal(result.getData().getDeliveryPriceStr());
                                calculatePrice();
                                view.showDeliveryCompute(result.getData());
                            }
                        } else {
                            // A server refusal hides and unchecks pickup but keeps the stored
                            // address and fee; only a transport error also clears them.
                            view.showMsg(result.getMessage());
                            view.hidePickUpLayout();
                            view.checkPickUp(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showMsg(e.getMessage());
                        view.checkPickUp(false);
                        resetCustomerAddress();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Clears the delivery address and fee, then recalculates so the total drops any earlier pickup
     * charge.
     */
    public void resetCustomerAddress(){
        customerAddress = "";
        pickUpPrice = new BigDecimal("0");
        calculatePrice();
    }

    /**
     * Asks the server how many points apply to price and rebuilds the total. State 0 or a
     * not-usable answer hides and unchecks points; otherwise the count and worth are stored and
     * shown.
     */
    public void calculateIntegral(float price) {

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
                        if (result.isSuccess()) {
                            if (result.getData().getState() == 0) {
                                view.hideIntegral();
                                view.checkIntegral(false);
                            } else if (result.getData().isUseIntegral()) {
                                useIntegralAccount = result.getData().getUseIntegralAccount();
                                useIntegralWorth = result.getData().getUseIntegralWorth();
                                integralPrice = new BigDecimal(result.getData().getUseIntegralWorth());
                                view.showIntegral(result.getData().getUseIntegralAccount(),
                                        result.getData().getUseIntegralWorth());
                            } else {
                                view.hideIntegral();
                                view.checkIntegral(false);
                            }

                            // Example: base 100, points worth 5 with points checked, and pickup
                            // fee 8 with pickup checked gives 100 - 5 + 8 = 103. Unchecked boxes
                            // leave their part out, and the box states are read when the response
                            // arrives.
                            totalPrice = basePrice;
                            if (view.isIntegralCheck()) {
                                totalPrice = totalPrice.subtract(integralPrice);
                            }
                            if (view.isPickUpCheck()) {
                                totalPrice = totalPrice.add(pickUpPrice);
                            }
                            LogPrint.i("OtherDetailPresenter", "totalPrice : " + String.valueOf(totalPrice));
                            // Both amounts reach the view as floats.
                            view.showPrice(basePrice.floatValue(), totalPrice.floatValue());
                        } else {
                            view.showMsg(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showMsg(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
