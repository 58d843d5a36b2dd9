/*
 * Presenter for a pet consignment order page. loadService is the entry point. It stores the
 * service price, shows the detail and calendar, runs calculatePrice, which then calls
 * calculateIntegral to price the points deduction, and then loads the pets of the service's pet
 * type. submit builds the order from the form, petId and the points values stored by those calls,
 * so it depends on them having run first. setDefaultPet changes petId, and loadConnectPhone fills
 * connectPhone independently. All results are delivered on the Android main thread before they
 * touch the view.
 */
package com.evlavik.luckpets.ui.service.consignmentservice.consignmentdetail;

import android.text.TextUtils;

import com.evlavik.luckpets.bean.AddOrderBean;
import com.evlavik.luckpets.bean.ConnectBean;
import com.evlavik.luckpets.bean.ConsignmentDetailBean;
import com.evlavik.luckpets.bean.IntegralCalculateBean;
import com.evlavik.luckpets.bean.PetsBean;
import com.evlavik.luckpets.manager.LuckPetsUserManager;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.net.bean.request.AddConsignmentData;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;
import com.evlavik.luckpets.utils.ErrorHandler;
import com.evlavik.luckpets.utils.LogPrint;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ConsignmentDetailPresenter extends BasePresenter {

    private String TAG = "ConsignmentDetailPresenter";
    ConsignmentDetailView view;
    /**
     * Starts empty, so submit refuses to proceed until loadPets finds a default pet or
     * setDefaultPet succeeds.
     */
    String petId = "";
    /**
     * Copied from the service detail in loadService.
     */
    int petType;
    /**
     * Filled only by a successful loadConnectPhone.
     */
    String connectPhone;
    /**
     * Points amount and its worth sent with the order. They are only assigned when
     * calculateIntegral reports the usage threshold reached, so otherwise they keep their earlier
     * values (initially 0 and empty).
     */
    private int useIntegralAccount = 0;
    private String useIntegralWorth = "";
    /**
     * Money value of the points, subtracted from the original price when the points box is
     * checked.
     */
    private BigDecimal integralPrice = new BigDecimal("0");
    /**
     * Price shown before any deduction; set from consignmentTotalPrice in calculatePrice.
     */
    private BigDecimal totalOriginalPrice = new BigDecimal("0");
    /**
     * Price after the optional points deduction; equals the original price unless
     * calculateIntegral subtracts integralPrice.
     */
    private BigDecimal totalDiscountPrice = new BigDecimal("0");
    private BigDecimal consignmentTotalPrice = new BigDecimal("0");

    /**
     * The attached view must implement ConsignmentDetailView, or the cast throws
     * ClassCastException.
     */
    @Override
    protected void attachView(BaseView mvpView) {
        this.view = (ConsignmentDetailView) mvpView;
    }

    /**
     * Fetches the pets of the given type, shows the whole list, then takes the first pet flagged
     * default as petId. If none is default or the request fails, petId keeps its previous value.
     */
    public void loadPets(int petType){
        LuckPetsApi.getPetsList(petType).compose(lifeCycleCarrier).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<List<PetsBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<List<PetsBean>> listHttpResult) {
                        if (listHttpResult.isSuccess()){
                            view.showPetsData(listHttpResult.getData());
                            // The loop stops at the first default, so with several defaults the
                            // earliest in the list wins.
                            for (int i=0;i<listHttpResult.getData().size();i++){
                                if (listHttpResult.getData().get(i).isDefault()){
                                    ConsignmentDetailPresenter.this.petId = listHttpResult.getData().get(i).getPetId();
                                    break;
                                }
                            }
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
     * Page entry point: loads the service detail and chains the price and pet loading from it. A
     * non-success result is ignored silently.
     */
    public void loadService(String shopId, String serviceId){
        LuckPetsApi.getConsignmentDetail(shopId,serviceId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult<ConsignmentDetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<ConsignmentDetailBean> consignmentDetailBeanHttpResult) {
                        if (consignmentDetailBeanHttpResult.isSuccess()){
                            // Must be set before calculatePrice, which copies it into both price
                            // fields.
                            consignmentTotalPrice = new BigDecimal(consignmentDetailBeanHttpResult.getData().getPrice());
                            view.showConsignmentService(consignmentDetailBeanHttpResult.getData());
                            view.showCalendar(consignmentDetailBeanHttpResult.getData().getMayStartTime());
                            // calculatePrice starts a points request of its own, which completes
                            // asynchronously.
                            calculatePrice();
                            petType = consignmentDetailBeanHttpResult.getData().getPetType();
                            // Pets are requested only now because the pet type comes from this
                            // detail.
                            loadPets(consignmentDetailBeanHttpResult.getData().getPetType());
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
     * 计算价格并显示到页面
     */
    public void calculatePrice(){
        // Resetting both fields to the base price drops any earlier deduction. For example, a
        // price of 100 with points worth 5 checked first becomes 100/100, and calculateIntegral
        // then lowers the discounted price to 95.
        totalOriginalPrice = totalDiscountPrice = consignmentTotalPrice;
        calculateIntegral(consignmentTotalPrice.floatValue());
    }

    /**
     * The checks run in order, and the first failure shows its message and returns before the
     * loading indicator appears. The isIntegralCheck parameter only gates the agreement check; the
     * points flag sent to the server is read from view.isIntegralCheck().
     */
    public void submit(String serviceId,String shopId, String ownerName, String ownerPhone, String ownerAddress,
                       String receiverName, String receiverPhone, String receiverAddress,
                       String remark, boolean isIntegralCheck){

        if (TextUtils.isEmpty(petId)){
            view.showMsg("请先选择宠物");
            return;
        }
        if (TextUtils.isEmpty(ownerName)
                || TextUtils.isEmpty(ownerPhone)
                || TextUtils.isEmpty(ownerAddress)){
            view.showMsg("请填写寄宠人信息");
            return;
        }
        if (TextUtils.isEmpty(receiverName)
                || TextUtils.isEmpty(receiverPhone)
                || TextUtils.isEmpty(receiverAddress)){
            view.showMsg("请填写收宠人信息");
            return;
        }
        if (!isIntegralCheck){
            view.showMsg("请勾选《宠物服务协议》");
            return;
        }
        view.showLoading();
        // The sender is tagged person type 2 and the receiver type 1, and they are listed sender
        // first.
        AddConsignmentData.OrderPersonPosBean ownerPosBean = new AddConsignmentData.OrderPersonPosBean();
        ownerPosBean.setNickname(ownerName);
        ownerPosBean.setPhone(ownerPhone);
        ownerPosBean.setAddress(ownerAddress);
        ownerPosBean.setPersonType(2);
        AddConsignmentData.OrderPersonPosBean receiverPosBean = new AddConsignmentData.OrderPersonPosBean();
        receiverPosBean.setNickname(receiverName);
        receiverPosBean.setPhone(receiverPhone);
        receiverPosBean.setAddress(receiverAddress);
        receiverPosBean.setPersonType(1);

        List<AddConsignmentData.OrderPersonPosBean> listPosBean = new ArrayList<>();
        listPosBean.add(ownerPosBean);
        listPosBean.add(receiverPosBean);

        // Sends the stored useIntegralAccount and useIntegralWorth together with the view's points
        // flag.
        LuckPetsApi.addConsignmentOrder(serviceId,shopId,remark,petId,listPosBean,view.isIntegralCheck(),useIntegralAccount,useIntegralWorth)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult<AddOrderBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<AddOrderBean> addOrderBeanHttpResult) {
                        if (addOrderBeanHttpResult.isSuccess()){
                            LogPrint.i(TAG,"orderId : " + addOrderBeanHttpResult.getData().getOrderId());
                            // Opens the new order's detail page with order type 0.
                            view.jumpToConsignmentOrderDetail(0,addOrderBeanHttpResult.getData().getOrderId(),shopId);
                        }
                        // The server message is shown on success and failure alike, and loading is
                        // hidden on every result and on error.
                        view.showMsg(addOrderBeanHttpResult.getMessage());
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
     * Fetches the contact phone without the lifecycle transformer. Errors and non-success results
     * leave connectPhone unchanged.
     */
    public void loadConnectPhone() {
        LuckPetsApi.connectUS()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<ConnectBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<ConnectBean> connectBeanHttpResult) {
                        if (connectBeanHttpResult.isSuccess()){
                            connectPhone = connectBeanHttpResult.getData().getContactPhone();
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

    /**
     * Asks the server to make the pet default. petId, the user manager's selected pet and the
     * highlighted list index change only after success; otherwise the server message is shown.
     */
    public void setDefaultPet(String petId, int indexInList) {
        view.showLoading();
        LuckPetsApi.setDefaultPet(petId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.isSuccess()){
                            ConsignmentDetailPresenter.this.petId = petId;
                            LuckPetsUserManager.getInstance().updateSelectedPet(petId);
                            view.changeSelectedPets(indexInList);
                        }else {
                            view.showMsg(httpResult.getMessage());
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

    /**
     * 计算积分减免价格
     * @param amount price
     */
    public void calculateIntegral(float amount) {
        // Asks the server how many points can offset the given amount, then updates the points row
        // and pushes the prices to the view.
        LuckPetsApi.calculateConsignmentIntegral(amount)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult<IntegralCalculateBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<IntegralCalculateBean> integralCalculateBeanHttpResult) {
                        if (integralCalculateBeanHttpResult.isSuccess()){
                            // State 0 hides the points option and unchecks it.
                            if (integralCalculateBeanHttpResult.getData().getState() == 0){
                                view.hideIntegral();
                                view.checkIntegral(false);
                            }else {
                                // Above the threshold, the offered amount and worth are stored for
                                // submit and shown.
                                if (integralCalculateBeanHttpResult.getData().isUseIntegral()){//达到积分使用门槛
                                    useIntegralAccount = integralCalculateBeanHttpResult.getData().getUseIntegralAccount();
                                    useIntegralWorth = integralCalculateBeanHttpResult.getData().getUseIntegralWorth();
                                    integralPrice = new BigDecimal(integralCalculateBeanHttpResult.getData().getUseIntegralWorth());
                                    view.showIntegral(integralCalculateBeanHttpResult.getData().getUseIntegralAccount(),integralCalculateBeanHttpResult.getData().getUseIntegralWorth());
                                }else {//未达到积分门槛，不可使用积分
                                    view.hideIntegral();
                                    view.checkIntegral(false);
                                }
                            }
                            // Only a checked box subtracts the worth. Unchecked,
                            // totalDiscountPrice stays equal to the original price set in
                            // calculatePrice.
                            if (view.isIntegralCheck()){
                                totalDiscountPrice = totalOriginalPrice.subtract(integralPrice);
                            }
                            // Sends the base price, the discounted price and the original price,
                            // in that order.
                            view.showPrice(consignmentTotalPrice.floatValue(),totalDiscountPrice.floatValue(),totalOriginalPrice.floatValue());
                        }else {
                            view.showMsg(integralCalculateBeanHttpResult.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shows the raw exception message, not one mapped through ErrorHandler.
                        view.showMsg(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
