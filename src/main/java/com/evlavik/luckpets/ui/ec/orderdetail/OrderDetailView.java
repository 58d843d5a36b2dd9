/*
 * Callbacks the order detail presenter drives: data setters for goods, address and order info, and
 * one status panel at a time, each shown after hideAllPayState.
 */
package com.evlavik.luckpets.ui.ec.orderdetail;

import android.content.Context;

import com.evlavik.luckpets.bean.OrderDetailBean;
import com.evlavik.luckpets.ui.base.BaseView;

import java.util.List;

public interface OrderDetailView extends BaseView {
    /**
     * startAliPay casts this to Activity, so it must return an Activity whenever Alipay is used.
     */
    Context getContext();

    /**
     * 显示物品列表
     *
     * @param data 数据列表
     */
    void showGoodsList(List<OrderDetailBean.GoodsBean> data);

    /**
     * 显示收货地址
     *
     * @param data 收货地址
     */
    void showAddress(OrderDetailBean.PersonsBean data);

    /**
     * 显示订单详细数据
     *
     * @param orderDetailBean 订单详细数据
     */
    void showOrderInfo(OrderDetailBean orderDetailBean);

    /**
     * 关闭所有的支付状态
     */
    void hideAllPayState();

    /**
     * 待支付
     */
    void showToBePaid();

    /**
     * 已取消
     */
    void showCanceled();

    /**
     * 待收货
     */
    void showToBeReceive();

    /**
     * 待发货
     */
    void showToBeSend();

    /**
     * 已完成
     */
    void showCompleted();

    /**
     * 商家同意退款
     */
    void showAgreeRefund();

    /**
     * 退款中
     */
    void showRefunding();

    /**
     * 已退款
     */
    void showRefunded();

    /**
     * 显示赠送免加入积
     */
    void showIntegral();

    /**
     * 隐藏赠送免加入积
     */
    void hideIntegral();

    /**
     * 点击联系客服
     */
    void onClickConnectService();

    /**
     * 点击商家电话
     */
    void onClickPhone();

    /**
     * 点击支付
     */
    void onClickPay();

    /**
     * 请求支付宝/微信支付之后，如果支付成功，支付宝给出了响应，之后，
     * 跳转到支付结果页面
     */
    void showPayWindow(String tranId);

    void jumptoTelPhone();

    /**
     * 更新用户信息成功后，跳转到聊天界面
     */
    void jumpToConversation(String title, String targetId);
}
