/*
 * Drives a consignment order detail screen: it fetches the order, maps its numeric status onto
 * view panels, and for an unpaid order runs a per-second countdown whose subscription is kept so a
 * reload can stop the previous timer. Payment goes through payOrder to one of two flows. The
 * Alipay flow fetches an order string, runs the blocking PayTask on a worker thread and then
 * announces completion over EventBus. The WeChat flow fetches signed parameters and hands a PayReq
 * to the WeChat API. The payment outcome can then be polled with loadOrderPayState, which retries
 * every 500 ms up to a shared attempt limit and reloads the detail on each final outcome.
 */
package com.evlavik.luckpets.ui.mine.consignmentorder.consignmentorderitem.Consignmentorderdetail;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.evlavik.luckpets.bean.AlipayBean;
import com.evlavik.luckpets.bean.ConsignmentOrderDetailBean;
import com.evlavik.luckpets.bean.OrderCodeBean;
import com.evlavik.luckpets.bean.PayStateBean;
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

public class ConsignmentOrderDetailPresenter extends BasePresenter {

    /**
     * Log tag used when printing the pay-state retry counter.
     */
    private final String TAG = "ConsignmentOrderDetailPresenter";

    ConsignmentOrderDetailView v;
    /**
     * Last order status passed to handleState, or 6 once the countdown runs out; loadOrderDetail
     * reads it to decide whether a countdown is needed.
     */
    private int state;
    /**
     * Subscription of the running countdown, captured in its onSubscribe so shutDownCount can stop
     * it; null until the first countdown starts.
     */
    private Disposable disposable;
    /**
     * Creation time string from the latest detail response; startCountDown parses it with
     * DateUtil.parseYMDHMS, so it must be set before a countdown starts.
     */
    private String createTime;

    /**
     * Polls made in the current pay-state round; it is reset to 0 on success, failure, give-up and
     * network error. Being a single field, overlapping polling rounds share one count.
     */
    private int payStateQueryCount = 0;

    /**
     * Number of attempts after which reQueryPayState stops polling and reports failure.
     */
    private final int PAY_STATE_QUERY_MAX = 5;

    @Override
    protected void attachView(BaseView v) {
        // The cast throws ClassCastException if the attached view does not implement
        // ConsignmentOrderDetailView; every callback below relies on this field.
        this.v = (ConsignmentOrderDetailView) v;
    }

    /**
     * 订单详细
     *
     * @param orderId 订单id
     */
    public void loadOrderDetail(String orderId, String transportShopId) {

        LuckPetsApi.getConsignmentOrderDetailBean(orderId, transportShopId)
                .compose(lifeCycleCarrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<ConsignmentOrderDetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<ConsignmentOrderDetailBean> httpResult) {
                        // On success the integral section is toggled first, then the order and
                        // status are shown; a failed result only shows the server message.
                        if (httpResult.isSuccess()) {
                            if (httpResult.getData().getTransportShopOrderPriceInfo().isUseIntegral()) {
                                v.showIntegral();
                            } else {
                                v.hideIntegral();
                            }
                            v.showOrderInfo(httpResult.getData());
                            // handleState must run before the state check below, because it stores
                            // the status that decides whether a countdown starts.
                            handleState(httpResult.getData().getTransportOrderInfo().getOrderStatus());
                            createTime = httpResult.getData().getTransportOrderInfo().getCreateTime();
                            // Any countdown from an earlier load is disposed first, so a reload
                            // does not leave the old timer running alongside the new one.
                            shutDownCount();
                            if (state == 0) {
                                startCountDown();
                            }
                        } else {
                            v.showMsg(ErrorHandler.getMessage(httpResult.getMessage()));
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

    public void shutDownCount() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public void startCountDown() {
        // The remaining time is 900 (15 minutes) minus the delta DateUtil.getTimeDelta returns
        // between now and the creation time; for a delta of 300 the countdown runs 600 ticks.
        Date date = DateUtil.parseYMDHMS(createTime);
        Date now = new Date();
        int min = DateUtil.getTimeDelta(now, date);
        //15minutes
        final int seconds = 60 * 15 - min;
        // With nothing left to count, the order is shown as cancelled without starting a timer.
        if (seconds <= 0) {
            v.showCancelled();
            return;
        }
        // interval(0, 1) fires at once and then every second, and take(seconds) stops it after
        // exactly that many ticks, which triggers onComplete.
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
                        // Ticks 0, 1, … map to remaining values seconds, seconds-1, … down to 1.
                        // With seconds = 75 the first tick shows 剩余：1分15秒 and the last shows
                        // 剩余：1秒, because a zero minute part is omitted.
                        int branch = (int) (seconds - aLong);
                        Integer minutes = branch / 60;
                        Integer sess = branch % 60;
                        v.showCountDown("剩余：" + ((minutes == 0) ? "" : minutes + "分") + sess + "秒");
                    }

                    @Override
                    public void onError(Throwable e) {
                        v.showMsg(ErrorHandler.getMessage(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                        // Reaching the end marks the order cancelled locally (status 6) without
                        // asking the server.
                        state = 6;
                        v.showCancelled();
                    }
                });

    }

    /**
     * 显示订单状态
     *
     * @param state 订单状态
     */
    public void handleState(int state) {
        // The status is stored even when it matches no case; values outside 0 to 8 change no
        // panel.
        this.state = state;
        switch (state) {
            case 0:
                //待支付
                v.showToBePaid();
                break;
            case 1:
                //等待接单
                v.showWaitingList();
                break;
            case 2:
                //待使用
                v.showToBeUsed();
                break;
            case 3:
                //运输中
                v.showGoing();
                break;
            case 4:
                //待评价
                v.showToBeEvaluated();
                break;
            case 5:
                //订单完成
                v.showComplete();
                break;
            case 6:
                //订单取消
                v.showCancelled();
                break;
            case 7:
                //退款中
                v.showRefunding();
                break;
            case 8:
                //已退款
                v.showRefunded();
                break;
        }
    }

    /**
     * 支付订单
     *
     * @param payMethod 类别 0：支付宝，1：微信
     * @param orderId   订单Id
     */
    public void payOrder(int payMethod, String orderId) {
        // Any other payMethod value does nothing. The method code is passed on and becomes the pay
        // type of the WeChat request.
        if (payMethod == 0) {
            aliPay(payMethod, orderId);
        } else if (payMethod == 1) {
            weChatPay(payMethod, orderId);
        }
    }

    /**
     * 调起微信支付
     *
     * @param payType 类别 0：支付宝，1：微信
     * @param orderId 订单Id
     */
    public void weChatPay(int payType, String orderId) {
        // Both checks return early with a message, so no request is made without WeChat installed
        // or without the local IP address that the WeChat request sends to the server.
        if (!CommonUtils.isWxAppInstalled(v.getContext(), "YOUR_WECHAT_APP_ID")) {
            v.showMsg("没有安装微信！");
            return;
        }
        String localIpAddress = CommonUtils.getLocalIpAddress();
        if (localIpAddress == null) {
            v.showMsg("网络异常！");
            LogPrint.e(localIpAddress);
            return;
        }

        LuckPetsApi.weChatPay(orderId, "abc", payType, localIpAddress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<WxPayBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<WxPayBean> httpResult) {
                        // Only the presence of data is checked, not isSuccess, before the signed
                        // parameters go to startWeChatPay.
                        if (httpResult.getData() != null) {
                            v.showMsg("正在调起微信支付...");
                            startWeChatPay(httpResult.getData());
                        } else {
                            v.showMsg("支付错误！");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        v.showMsg("支付错误");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void aliPay(int payMethod, String orderId) {
        LuckPetsApi.alipayServiceTransport(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<AlipayBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<AlipayBean> alipayBeanHttpResult) {
                        // The launching message is shown before the data check, so it also appears
                        // just before a payment-error message.
                        v.showMsg("正在调起支付宝支付");
                        if (alipayBeanHttpResult.getData() != null) {
                            startAliPay(alipayBeanHttpResult.getData().getOrderInfo());
                        } else {
                            v.showMsg("支付错误！");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        v.showMsg("支付错误");
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * 支付宝支付
     *
     * @param orderInfo 订单信息
     */
    private void startAliPay(String orderInfo) {
        final String orderStr = orderInfo;
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on its own thread; the
        // result map goes back through mHandler instead of touching the view from this thread.
        Runnable payRunnable = () -> {
            // v.getContext() must be an Activity or this cast throws on the worker thread.
            PayTask alipay = new PayTask((Activity) v.getContext());
            Map<String, String> result = alipay.payV2(orderStr, true);
            Message message = new Message();
            message.what = 1;
            message.obj = result;
            mHandler.sendMessage(message);
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Built with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that creates the presenter, and handleMessage runs there. Message 1 posts LuckPetsEvent(11)
     * whatever the Alipay result map holds.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    EventBus.getDefault().post(new LuckPetsEvent(11));
                    break;
            }
        }
    };

    /**
     * 调起微信支付
     *
     * @param params 后台返回的支付需要的参数
     */
    public void startWeChatPay(WxPayBean params) {
        // Fields come from the server's WxPayBean except the app id, package value and sign type,
        // which are fixed; sendReq only hands the request to WeChat, and this method never sees
        // the payment result.
        IWXAPI api = CommonUtils.getWeChatApi(v.getContext());
        PayReq request = new PayReq();
        //公众账号ID
        request.appId = "YOUR_WECHAT_APP_ID";
        //商户号
        request.partnerId = params.getPartnerId();
        //预支付交易会话ID
        request.prepayId = params.getPrepayId();
        //扩展字段
        request.packageValue = "Sign=WXPay";
        //随机字符串
        request.nonceStr = params.getNonceStr();
        //时间戳
        request.timeStamp = params.getTimestamp();
        //签名
        request.sign = params.getSign();
        request.signType = "HMACSHA256";

        api.sendReq(request);
    }

    /**
     * 商家提醒
     */
    public void remind() {
        // Only a local message is shown; no request is sent.
        v.showMsg("已提醒商家接单");
    }

    /**
     * 取消订单
     *
     * @param transportOrderId 订单id
     */
    public void cancelOrderInfo(String transportOrderId, String transportShopId) {
        // Loading is shown before the request and hidden on both the result and the error path;
        // the server message is shown whether or not cancelling succeeded.
        v.showLoading();
        LuckPetsApi.cancelTransportOrderInfo(transportOrderId, transportShopId)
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
                            v.showCancelled();
                        }
                        v.showMsg(ErrorHandler.getMessage(httpResult.getMessage()));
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
     * 删除订单
     */
    public void remove(String transportOrderId, String transportShopId, String transportShopOrderId, String orderType) {
        LuckPetsApi.deleteTransportOrder(transportOrderId, transportShopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        // On success the screen is closed before the message is shown; unlike the
                        // other calls, this message is not passed through ErrorHandler.
                        if (httpResult.isSuccess()) {
                            v.back();
                        }
                        v.showMsg(httpResult.getMessage());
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
     * 查询订单支付状态
     *
     * @param orderId           订单id
     * @param transportShopId 物流点Id
     */
    public void loadOrderPayState(String orderId, String transportShopId) {
        // The query uses the order id only; transportShopId is carried along for the detail reload
        // and the next retry.
        LuckPetsApi.getPayStateTransport(orderId)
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
                            // Statuses 2 (success) and 3 (failure) end the round: the counter is
                            // reset, the detail reloaded and loading hidden. Statuses 0, 1 and 4,
                            // and any unsuccessful response, schedule another query through
                            // reQueryPayState. Other values end with only refreshComplete.
                            switch (httpResult.getData().getPayState()) {
                                case 0:
                                    reQueryPayState(orderId, transportShopId);
                                    break;
                                case 1:
                                    reQueryPayState(orderId, transportShopId);
                                    break;
                                case 3:
                                    //支付失败
                                    payStateQueryCount = 0;
                                    loadOrderDetail(orderId, transportShopId);
                                    v.showMsg("支付失败");
                                    v.hideLoading();
                                    break;
                                case 2:
                                    //支付成功
                                    payStateQueryCount = 0;
                                    loadOrderDetail(orderId, transportShopId);
                                    v.showMsg("支付成功");
                                    v.hideLoading();
                                    break;
                                case 4:
                                    reQueryPayState(orderId, transportShopId);
                                    break;
                                default:

                            }
                        } else {
                            reQueryPayState(orderId, transportShopId);
                            v.showMsg(httpResult.getMessage());
                        }
                        // refreshComplete runs after every response, including ones that schedule
                        // a retry.
                        v.refreshComplete();

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error ends polling at once instead of retrying.
                        payStateQueryCount = 0;
                        v.showMsg(e.getMessage());
                        v.refreshComplete();
                        v.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 重新查询支付状态
     */
    private void reQueryPayState(String orderId, String transportShopId) {
        // Counting the first poll and each retry, responses 1 to 4 raise the count to 1 to 4 and
        // wait 500 ms before querying again. The fifth raises it to 5 and reports failure, so at
        // most five queries run with about 2 seconds of waiting in total.
        payStateQueryCount++;
        LogPrint.i(TAG, "payStateQueryCount : " + payStateQueryCount);
        if (payStateQueryCount >= PAY_STATE_QUERY_MAX) {
            payStateQueryCount = 0;
            v.hideLoading();
            v.showMsg("支付失败");
            loadOrderDetail(orderId, transportShopId);
        } else {
            // The delay goes through lifeCycleCarrier like the requests, and the next query starts
            // from onNext once the timer fires.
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
                            loadOrderPayState(orderId, transportShopId);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * 载入订单码
     *
     * @param orderId 订单Id
     */
    public void loadOrderCode(String orderId) {

        LuckPetsApi.getTransportOrderCode(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult<OrderCodeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<OrderCodeBean> httpResult) {
                        // On success only the code string from the response reaches the view.
                        if (httpResult.isSuccess()) {
                            v.showOrderCode(httpResult.getData().getOrderCode());
                        } else {
                            v.showMsg(httpResult.getMessage());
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
}
