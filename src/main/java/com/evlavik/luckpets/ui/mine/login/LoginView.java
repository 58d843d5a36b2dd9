/*
 * Operations the login screen exposes, most of them called by LoginPresenter: the send-code
 * countdown and its reset, focusing the code field, navigation after login or to phone binding,
 * switching forms and opening the agreement pages; messages and loading come from BaseView.
 */
package com.evlavik.luckpets.ui.mine.login;

import com.evlavik.luckpets.ui.base.BaseView;

public interface LoginView extends BaseView {

    /**
     * 显示手机号密码登录
     */
    void showPwdLogin();

    /***
     * 显示手机验证码登录
     */
    void showVerifyCodeLogin();


    /**
     * 跳转用户注册协议
     */
    void jumpToUserAgreement();

    /**
     * 跳转隐私协议
     */
    void jumpToProvacyPolicy();

    /**
     * 显示倒计时
     *
     * @param text
     */
    void showCountDown(String text);

    /**
     * 显示发送验证码按钮
     */
    void showSendVerifyCode();

    /**
     * 验证码输入框获取焦点
     */
    void focusVerifyCode();

    /**
     * 跳转绑定手机号
     * @param openId
     */
    void jumpToBindPhone(String openId);


    /**
     * 返回主页
     */
    void jumpToMain();
}
