/*
 * Runs the pet-shop order detail screen. It loads the order, maps its numeric status onto view
 * states, and for an unpaid order (status 0) runs a countdown of 15 minutes from the creation time
 * that ends in the cancelled state. Payment goes through Alipay (payType 0) or WeChat (payType 1):
 * the server returns signed pay data, which is handed to the matching SDK. After payment,
 * loadOrderPayState polls the server with 500 ms gaps until the order is paid, failed, or five
 * queries have been made, then reloads the detail. The fields state, createTime, disposable and
 * payStateQueryCount are shared by these flows, and every callback reports through view.
 */
package com.evlavik.luckpets.ui.mine.fosterorder.fosterorderitem.petshoporderdetail;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.evlavik.luckpets.bean.AlipayBean;
import com.evlavik.luckpets.bean.OrderCodeBean;
import com.evlavik.luckpets.bean.PayStateBean;
import com.evlavik.luckpets.bean.PetShopDetailBean;
import com.evlavik.luckpets.bean.WxPayBean;
import com.evlavik.luckpets.config.event.LuckPetsEvent;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;
import com.evlavik.luckpets.utils.CommonUtils;
import com.evlavik.luckpets.utils.DateUtil;
import com.evlavik.luckpets.utils.ErrorHandler;
import com.evlavik.luckpets.utils.LogPrint;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class PetShopOrderDetailPresenter extends BasePresenter {

    /**
     * Log tag used by reQueryPayState.
     */
    private final String TAG = "PetShopOrderDetailPresenter";

    /**
     * Set only by attachView; every request callback dereferences it, so attachView must run
     * before any load, pay or cancel method.
     */
    PetShopOrderDetailView view;
    /**
     * Handle of the running countdown, captured in its onSubscribe so shutDownCount can stop it;
     * only the latest countdown is held.
     */
    private Disposable disposable;
    /**
     * Creation time string from the last successful detail load; startCountDown parses it, so a
     * load must succeed before a countdown can start.
     */
    private String createTime;

    /**
     * Last status given to handleState, or 6 once the countdown completes; loadOrderDetail starts
     * a countdown only when it is 0.
     */
    private int state;

    /**
     * Number of delayed re-queries in the current pay-state poll; reset to 0 whenever the poll
     * ends.
     */
    private int payStateQueryCount = 0;
    /**
     * Because reQueryPayState increments before comparing with >=, the fifth call gives up: one
     * initial query plus four re-queries.
     */
    private final int PAY_STATE_QUERY_MAX = 5;


    @Override
    protected void attachView(BaseView baseView) {
        // Throws ClassCastException if the attached view does not implement
        // PetShopOrderDetailView.
        view = (PetShopOrderDetailView) baseView;
    }

    /**
     * Also used to refresh the screen once a pay-state poll ends.
     */
    public void loadOrderDetail(String orderId, String method) {
        LuckPetsApi.getPetshopOrderDetail(orderId, method)
                .compose(lifeCycleCarrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<PetShopDetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<PetShopDetailBean> petShopDetailBeanHttpResult) {
                        if (petShopDetailBeanHttpResult.isSuccess()) {
                            // A successful result is taken to carry non-null data; every branch
                            // below reads getData() without a check.
                            if (petShopDetailBeanHttpResult.getData().isUseIntegral()) {
                                view.showIntegral();
                            } else {
                                view.hideIntegral();
                            }
                            view.showOrderInfo(petShopDetailBeanHttpResult.getData());
                            if (petShopDetailBeanHttpResult.getData().isHasDelivery()) {
                                view.showDelivery(petShopDetailBeanHttpResult.getData().getDeliveryPrice());
                            } else {
                                view.hideDelivery();
                            }
                            if (petShopDetailBeanHttpResult.getData().isHasEntry()) {
                                view.showSpecs(petShopDetailBeanHttpResult.getData().getGoodsEntry());
                            }
                            // handleState sets state before the countdown check below, so the
                            // check sees the status just loaded.
                            handleState(petShopDetailBeanHttpResult.getData().getOrderStatus());
                            createTime = petShopDetailBeanHttpResult.getData().getCreateTime();

                            // Stops any countdown from an earlier load so repeated refreshes never
                            // leave two timers updating the view.
                            shutDownCount();
                            if (state == 0) {
                                startCountDown();
                            }
                        } else {
                            view.showMsg(ErrorHandler.getMessage(petShopDetailBeanHttpResult.getMessage()));
                        }
                        // Runs on success and on a failed result, so a pull-to-refresh always
                        // ends.
                        view.refreshComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showMsg(ErrorHandler.getMessage(e.getMessage()));
                        view.refreshComplete();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 关闭计时
     */
    public void shutDownCount() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public void startCountDown() {
        Date d1 = DateUtil.parseYMDHMS(createTime);
        Date d2 = new Date();
        // Remaining seconds of the 15-minute (900 s) payment window; the result is used as a count
        // of one-second ticks, so the delta is in seconds, e.g. a delta of 600 leaves 300.
        int seconds = 15 * 60 - DateUtil.getTimeDelta(d2, d1);

        // The window has already passed: the cancelled view is shown at once, no timer starts, and
        // state keeps the loaded value.
        if (seconds <= 0) {
            view.showCancelled();
            return;
        }

        // interval emits 0 at once and then one value per second; take(seconds) stops after
        // exactly seconds emissions (0 to seconds-1) and then calls onComplete.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(seconds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {

                        // Counts down from seconds to 1; for seconds = 125, tick 0 shows "剩余：2分5秒"
                        // and tick 124 shows "剩余：1秒", the minute part being left out when it is 0.
                        int currentSecond = (int) (seconds - aLong);
                        Integer minute = currentSecond / 60;
                        Integer second = currentSecond % 60;

                        view.showCountDown("剩余："
                                + (minute == 0 ? "" : minute + "分")
                                + second + "秒");
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showMsg(ErrorHandler.getMessage(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                        // After the last tick the order is marked cancelled on the client only; no
                        // server request is made here.
                        state = 6;
                        view.showCancelled();
                    }
                });
    }

    /**
     * Unknown status values are still stored in state but change nothing on the view.
     */
    public void handleState(int serviceState) {
        state = serviceState;
        switch (serviceState) {

            case 0:
                view.showToBePaid();
                break;
            case 1:
                view.showWaitingList();
                break;
            case 2:
                view.showToBeUsed();
                break;
            case 3:
                view.showGoing();
                break;
            case 4:
                view.showToBeEvaluated();
                break;
            case 5:
                view.showComplete();
                break;
            case 6:
                view.showCancelled();

                break;
            case 7:

                view.showRefunding();
                break;
            case 8:

                view.showRefunded();
                break;
        }
    }

    /**
     * Only 0 (Alipay) and 1 (WeChat) start a payment; any other payType does nothing.
     */
    public void payOrder(int payType, String orderId) {
        switch (payType) {
            case 0:
                this.aliPay(payType, orderId);
                break;
            case 1:
                weChatPay(payType, orderId);
                break;
        }
    }

    private void aliPay(int payType, String orderId) {
        LuckPetsApi.alipayService(orderId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<AlipayBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<AlipayBean> bean) {
                        // The message shows before the data check; only null data is treated as an
                        // error, isSuccess is not read.
                        view.showMsg("正在调起支付宝支付");
                        if (bean.getData() != null) {
                            startAliPay(bean.getData().getOrderInfo());
                        } else {
                            view.showMsg("支付错误！");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showMsg("支付错误");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Built without a Looper, so it handles messages on the Looper of the thread that constructs
     * the presenter, which is where the pay thread's result arrives.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: {

                    // Posts event code 11 for every Alipay return; the result map in msg.obj is
                    // not read, so success or failure must be decided elsewhere, for example
                    // through loadOrderPayState.
                    EventBus.getDefault().post(new LuckPetsEvent(11));
                    break;
                }
                default:
                    break;
            }
        }

        ;
    };

    private void startAliPay(final String payInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 blocks until the user leaves the Alipay flow, which is why this runs on a
                // new thread; view.getContext() must return an Activity or the cast fails.
                PayTask alipay = new PayTask((Activity) view.getContext());
                Map<String, String> result = alipay.payV2(payInfo, true);

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                // Hands the result back to mHandler's thread, since this runnable runs off that
                // thread.
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Copies the server's signed fields into a PayReq; appId and packageValue are fixed here, and
     * signType must name the algorithm the server used to make sign.
     */
    public void startWeChatPay(WxPayBean wxData) {

        IWXAPI api = CommonUtils.getWeChatApi(view.getContext());
        PayReq request = new PayReq();
        request.appId = "YOUR_WECHAT_APP_ID";
        request.partnerId = wxData.getPartnerId();
        request.prepayId = wxData.getPrepayId();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wxData.getNonceStr();
        request.timeStamp = wxData.getTimestamp();
        request.sign = wxData.getSign();
        request.signType = "HMACSHA256";
        api.sendReq(request);
    }

    public void weChatPay(int payType, String orderId) {
        // Stops before any network request when the WeChat app is not installed.
        if (!CommonUtils.isWxAppInstalled(view.getContext(), "YOUR_WECHAT_APP_ID")) {
            view.showMsg("没有安装微信！");
            return;
        }

        // The device's local IP address is sent with the pay request; when none is found the
        // payment is aborted.
        String url = CommonUtils.getLocalIpAddress();
        if (url == null) {
            view.showMsg("网络异常！");
            LogPrint.e(url);
            return;
        }
        LuckPetsApi.weChatPay(orderId, "abc", payType, url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<WxPayBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<WxPayBean> bean) {
                        view.showMsg("正在调起微信支付");
                        if (bean.getData() != null) {
                            startWeChatPay(bean.getData());
                        } else {
                            view.showMsg("支付错误！");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showMsg("支付错误");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Only shows a local message; no request is sent.
     */
    public void remind() {
        view.showMsg("已提醒商家接单");
    }

    public void cancelOrderInfo(String orderId, String goodsType) {
        // Loading is hidden on both the result and the error path.
        view.showLoading();
        LuckPetsApi.cancelOrderInfo(orderId, goodsType)
                .compose(lifeCycleCarrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.isSuccess()) {
                            view.showCancelled();
                        }
                        // Shown for success and failure alike, after the cancelled state on
                        // success.
                        view.showMsg(ErrorHandler.getMessage(httpResult.getMessage()));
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

    public void remove(String orderId, String method, String extra1, String extra2) {
        LuckPetsApi.deleteOrder(orderId, method)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        // On success the screen closes through view.back(); the server message is
                        // shown unchanged, without ErrorHandler.
                        if (httpResult.isSuccess()) {
                            view.back();
                        }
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


    /**
     * One step of the pay-state poll: statuses 0, 1 and 4 and failed results schedule another
     * query through reQueryPayState, while statuses 2 and 3 end the poll and reload the detail.
     */
    public void loadOrderPayState(final String orderId, final String goodsType) {
        LuckPetsApi.getPayState(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult<PayStateBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<PayStateBean> httpResult) {
                        if (httpResult.isSuccess()) {
                            switch (httpResult.getData().getPayState()) {
                                case 0:
                                    reQueryPayState(orderId, goodsType);
                                    break;
                                case 1:
                                    reQueryPayState(orderId, goodsType);
                                    break;
                                case 2:
                                    // Resetting the counter lets a later payment start a fresh
                                    // poll of five queries.
                                    payStateQueryCount = 0;
                                    loadOrderDetail(orderId, goodsType);
                                    view.showMsg("支付成功");
                                    view.hideLoading();
                                    break;
                                case 3:
                                    payStateQueryCount = 0;
                                    loadOrderDetail(orderId, goodsType);
                                    view.showMsg("支付失败");
                                    view.hideLoading();
                                    break;
                                case 4:
                                    reQueryPayState(orderId, goodsType);
                                    break;

                            }
                        } else {
                            // A failed result also counts toward the limit, and its message is
                            // shown on each attempt.
                            reQueryPayState(orderId, goodsType);
                            view.showMsg(httpResult.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error ends the poll at once instead of retrying.
                        payStateQueryCount = 0;
                        view.showMsg(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void reQueryPayState(final String orderId, final String goodsType) {
        payStateQueryCount++;
        LogPrint.i(TAG, "payStateQueryCount : " + payStateQueryCount);
        if (payStateQueryCount >= PAY_STATE_QUERY_MAX) {
            payStateQueryCount = 0;
            view.hideLoading();
            // Reaching the limit is reported to the user as a failed payment, and the detail is
            // reloaded to show the server's current status.
            view.showMsg("支付失败");
            loadOrderDetail(orderId, goodsType);
            return;
        }
        //延时间隔查询数据状态
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long aLong) {

                        // Re-enters loadOrderPayState, closing the loop; with a server stuck at
                        // status 0 the queries go out roughly 0.5 s apart, plus request time,
                        // until the limit is hit.
                        loadOrderPayState(orderId, goodsType);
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
     * 获取订单取货码
     */
    public void loadOrderCode(String orderId) {
        LuckPetsApi.getOrderCode(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult<OrderCodeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<OrderCodeBean> orderCodeBeanHttpResult) {
                        // A successful result is taken to carry non-null data; a failure shows the
                        // server message unchanged.
                        if (orderCodeBeanHttpResult.isSuccess()) {
                            view.showOrderCode(orderCodeBeanHttpResult.getData().getOrderCode());
                        } else {
                            view.showMsg(orderCodeBeanHttpResult.getMessage());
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
}
