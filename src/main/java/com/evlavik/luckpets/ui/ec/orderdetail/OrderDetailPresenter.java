/*
 * Runs the order detail screen: it loads an order from the server, turns its numeric status into
 * one visible set of panels and buttons, and starts an Alipay or WeChat payment. After a payment,
 * loadOrderPayState polls the payment result, and reQueryPayState re-polls every 500 ms up to a
 * cap before reloading the order. attachView must run first, because every callback writes to the
 * cast view. getOrderDetail must succeed before judgeDataFromIM, which reads the cached data. The
 * Alipay result comes back on a worker thread and is passed through a Handler, then posted as an
 * EventBus event.
 */
package com.evlavik.luckpets.ui.ec.orderdetail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.evlavik.luckpets.bean.AlipayBean;
import com.evlavik.luckpets.bean.OrderDetailBean;
import com.evlavik.luckpets.bean.PayStateBean;
import com.evlavik.luckpets.bean.WxPayBean;
import com.evlavik.luckpets.config.event.LuckPetsEvent;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;
import com.evlavik.luckpets.utils.CommonUtils;
import com.evlavik.luckpets.utils.ErrorHandler;
import com.evlavik.luckpets.utils.ListUtil;
import com.evlavik.luckpets.utils.LogPrint;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailPresenter extends BasePresenter {

    /**
     * Set only by attachView; every network callback and status method below writes to it.
     */
    OrderDetailView view;

    /**
     * 存储从服务器返回的数据
     */
    OrderDetailBean data;

    /**
     * 商家电话
     */
    String connectPhone;

    private final String TAG = "OrderDetailPresenter";
    
    @Override
    protected void attachView(BaseView view) {
        // The cast means the attached view must implement OrderDetailView, or a ClassCastException
        // is thrown here.
        this.view = (OrderDetailView) view;
    }

    /**
     * Fetches on an io thread and applies the result on the main thread, with BasePresenter's
     * lifeCycleCarrier composed in. A success result toggles the integral section, applies the
     * status, caches the bean and contact phone, then fills goods, order info and address.
     */
    public void getOrderDetail(String orderId) {
        Observable<HttpResult<OrderDetailBean>> mObservable = LuckPetsApi.getOrderDetail(orderId);

        mObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult<OrderDetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<OrderDetailBean> value) {
                        if (value.isSuccess()) {
                            //是否显示免加入积
                            if (value.getData().isUseIntegral())
                                view.showIntegral();
                            else
                                view.hideIntegral();
                            //根据订单状态显示相应的界面以及操作按钮
                            orderState = value.getData().getOrderStatus();
                            handleState(orderState);
                            //先缓存后填充页面
                            data = value.getData();
                            connectPhone = value.getData().getContactPhone();
                            //显示物品集合
                            view.showGoodsList(value.getData().getGoods());
                            //显示订单详细信息
                            view.showOrderInfo(value.getData());
                            //显示收货地址
                            if (!ListUtil.isEmpty(value.getData().getPersons())) {
                                // Only the first person with personType 4 is shown as the address.
                                // If none matches, or the list is empty, showAddress is not
                                // called.
                                for (int i = 0; i < value.getData().getPersons().size(); i++) {
                                    if (value.getData().getPersons().get(i).getPersonType() == 4) {
                                        view.showAddress(value.getData().getPersons().get(i));
                                        break;
                                    }
                                }
                            }
                        } else {
                            // A non-success result only shows the server message; data,
                            // connectPhone and orderState keep their earlier values.
                            view.showMsg(value.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The raw exception message is mapped through ErrorHandler.getMessage
                        // before being shown.
                        view.showMsg(ErrorHandler.getMessage(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 订单状态，1：待支付，2：已取消，3：已关闭，4：待发货/店家担保确认，5 已完成，6：商家同意退款/申请退款销售，7：退款中，8：已退款，13：已修改,待支付，
     * 14：已修改，待发货/店家担保确认，23：自动拒单，待支付(用户担保)，24：自动拒单，待发货(店家确认）
     */
    private int orderState;

    /**
     * hideAllPayState runs first so that only the panel picked below stays visible; an unknown
     * code leaves every panel hidden. Example: state 13 has no break, so it falls into case 23 and
     * calls showToBeSend, the same panel as state 3.
     */
    public void handleState(int state) {
        this.orderState = state;
        //首先判断
        view.hideAllPayState();
        switch (this.orderState) {
            case 1:
                //待支付，取消订单，立即支付
                view.showToBePaid();//待支付
                break;
            case 2:
                //已取消
                view.showCanceled();
                break;
            case 3:
                // Status 3 shares the showToBeSend panel with 13 and 23.
                view.showToBeSend();
                break;
            case 4:
                //待发货，拨打电话，去退款
                view.showToBeReceive();//待发货
                break;
            case 5:
                //已完成
                view.showCompleted();
                break;
            case 6:
                //商家同意退款/申请退款销售
                view.showAgreeRefund();//商家同意退款
                break;
            case 7:
                //退款中
                view.showRefunding();
                break;
            case 8:
                //已退款
                view.showRefunded();
                break;
            // No break here, so 13 runs the code of case 23; 14 and 24 work the same way.
            case 13:
                //已修改,待支付
            case 23:
                //自动拒单，待支付
                view.showToBeSend();
                break;
            case 14:
                //已修改，待发货/店家担保确认
            case 24:
                //自动拒单，待发货
                view.showToBeReceive();//待发货
                break;
            default:
                break;
        }
    }

    /**
     * 支付
     *
     * @param payType 支付类型
     */
    public void payOrder(int payType, String orderId) {
        // 0 selects Alipay and 1 selects WeChat; any other value does nothing. payType is passed
        // on, but only the WeChat request sends it to the server.
        switch (payType) {
            case 0:
                //0 支付宝
                aliPay(payType, orderId);
                break;
            case 1:
                //1 微信支付
                weChatPay(payType, orderId);
                break;
            default:
                break;
        }
    }

    private void aliPay(int payType, String orderId) {
        // Only a null data payload counts as failure here. The "calling Alipay" message is shown
        // before that check.
        LuckPetsApi.alipayEC(orderId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<AlipayBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<AlipayBean> value) {
                        view.showMsg("正在调起支付宝支付");
                        //把支付宝订单详情传给SDK
                        if (value.getData() != null) {
                            startAliPay(value.getData().getOrderInfo());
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
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map is
     * posted to mHandler with what = 1. The view's context must be an Activity, because PayTask is
     * built from it.
     */
    private void startAliPay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask支付对象
                PayTask alipay = new PayTask((Activity) view.getContext());
                // 调用SDK支付，获取返回结果
                Map<String, String> result = alipay.payV2(orderInfo, true);

                // 构造支付结果
                Message msg = new Message();
                // 1 is the only message code mHandler acts on.
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 子线程异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public void weChatPay(int payType, String orderId) {
        // Uses the same app id string that startWeChatPay puts into req.appId.
        if (!CommonUtils.isWxAppInstalled(view.getContext(), "YOUR_WX_APP_ID")) {
            view.showMsg("没有安装微信！");
            return;
        }
        // The device's local IP goes to the server with the order. A null address stops the
        // payment before any request is made.
        String ipAdder = CommonUtils.getLocalIpAddress();

        if ((ipAdder == null)) {
            view.showMsg("网络异常！");
            LogPrint.e(ipAdder);
            return;
        }

        // Arguments are the order id, the fixed string "abc", payType (1 when reached through
        // payOrder) and the local IP.
        LuckPetsApi.weChatPayEC(orderId, "abc", payType, ipAdder)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<WxPayBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<WxPayBean> value) {
                        view.showMsg("正在调起微信支付");
                        if (value.getData() != null) {
                            // The server-signed fields in the bean are passed unchanged into the
                            // WeChat request.
                            startWeChatPay(value.getData());
                        } else
                            view.showMsg("支付错误！");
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
     * A Handler built without a Looper binds to the Looper of the thread that creates the
     * presenter, so the pay thread's message is handled there. Only what == 1 posts
     * LuckPetsEvent(11) to the default EventBus, and msg.obj is not read.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                EventBus.getDefault().post(new LuckPetsEvent(11));
            }
        }
    };

    /**
     * Builds a PayReq from the server's partner id, prepay id, nonce, timestamp and sign, plus a
     * fixed app id and package value. sendReq hands the request to the WeChat app, and no payment
     * outcome is returned here.
     */
    public void startWeChatPay(WxPayBean wxPayBean) {
        IWXAPI wxaApi = CommonUtils.getWeChatApi(view.getContext());
        PayReq req = new PayReq();

        req.appId = "YOUR_WX_APP_ID";
        req.partnerId = wxPayBean.getPartnerId();
        req.prepayId = wxPayBean.getPrepayId();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = wxPayBean.getNonceStr();
        req.timeStamp = wxPayBean.getTimestamp();
        req.sign = wxPayBean.getSign();
        // Must be the algorithm the server used to produce sign, or WeChat will reject the
        // request.
        req.signType = "HMACSHA256";
        wxaApi.sendReq(req);
    }

    //目前显示的订单经过几次轮询状态
    private int payStateQueryCount;
    /**
     * payStateQueryCount is shared by every poll of this presenter and goes back to 0 on a final
     * result, an error or at the cap.
     */
    private final int PAY_STATE_QUERY_MAX = 5;

    /**
     * 订单支付结果
     *
     * @param orderId
     */
    public void loadOrderPayState(final String orderId) {
        // States 0, 1 and 4, and any non-success response, re-poll through reQueryPayState. States
        // 2 and 3 reset the counter, reload the order and hide loading. Example with the cap of 5:
        // if every answer is 1, the fifth reQueryPayState call reaches the cap, so there are 5
        // requests in all with 4 waits of 500 ms.
        LuckPetsApi.getPayStateEC(orderId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult<PayStateBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<PayStateBean> value) {
                        if (value.isSuccess()) {
                            // A payState value outside 0 to 4 matches no case, so polling stops
                            // with the counter and the loading indicator left as they are.
                            switch (value.getData().getPayState()) {
                                case 0:
                                    //订单号不存在
                                    reQueryPayState(orderId);
                                    break;
                                case 1:
                                    //等待支付
                                    reQueryPayState(orderId);
                                    break;
                                case 2:
                                    //支付成功
                                    payStateQueryCount = 0;
                                    getOrderDetail(orderId);
                                    view.showMsg("支付成功");
                                    view.hideLoading();
                                    break;
                                case 3:
                                    //支付失败
                                    payStateQueryCount = 0;
                                    getOrderDetail(orderId);
                                    view.showMsg("支付失败");
                                    view.hideLoading();
                                    break;
                                case 4:
                                    //获取失败
                                    reQueryPayState(orderId);
                                    break;
                            }
                        } else {
                            // The server message is shown on every non-success answer, once per
                            // poll.
                            reQueryPayState(orderId);
                            view.showMsg(value.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport error ends polling at once and, unlike the cap, does not
                        // reload the order.
                        payStateQueryCount = 0;
                        view.showMsg(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 查询支付结果超过一定的次数后，结束查询
     *
     * @param orderId 订单号
     */
    private void reQueryPayState(final String orderId) {
        //如果超过一定的次数停止查询
        payStateQueryCount++;
        LogPrint.i(TAG, "payStateQueryCount : " + payStateQueryCount);
        // When the count reaches the cap, polling ends as a failure and the order detail is
        // reloaded so the screen shows the server's current status.
        if (payStateQueryCount >= PAY_STATE_QUERY_MAX) {
            payStateQueryCount = 0;
            view.hideLoading();
            view.showMsg("支付失败");
            getOrderDetail(orderId);
            return;
        }

        // Waits 500 ms before the next query. lifeCycleCarrier is composed in, as on the other
        // lifecycle-bound requests here.
        Observable.timer(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long value) {
                        loadOrderPayState(orderId);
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
     * 在和商家的对话界面中，头像需要通过user info拉取
     * 另外标题也是
     * 所以这里先把商家的头像姓名更新，再跳转
     * （要不然会显示账号/空）
     */
    public void judgeDataFromIM() {
        // Requires data from a successful getOrderDetail. The business user id becomes the RongIM
        // user id, and a null shop cover is turned into an empty-string Uri.
        RongIM.getInstance().refreshUserInfoCache(new UserInfo(data.getBusinessUserId(), data.getShopName(), Uri.parse(data.getShopCover() == null ? "" : data.getShopCover())));
        view.jumpToConversation(data.getShopName(), data.getBusinessUserId());
    }
}
