/*
 * Validates login input and runs the server calls behind the login screen, reporting back through
 * the LoginView it is attached to. Requesting an SMS code starts a 60-second countdown that
 * disables the send button. Password and code logins show a loading state; on success they cache
 * the returned user in LuckPetsUserManager and leave the screen. WeChat login first authorizes
 * through ShareSDK with this class as the listener, and the authorize callback feeds the WeChat
 * user id into a server login that either signs in or sends the user to bind a phone. attachView
 * must run before any other call, since every method uses loginView.
 */
package com.evlavik.luckpets.ui.mine.login;

import android.text.TextUtils;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.evlavik.luckpets.bean.UserData;
import com.evlavik.luckpets.manager.LuckPetsUserManager;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;
import com.evlavik.luckpets.utils.ErrorHandler;
import com.evlavik.luckpets.utils.LogPrint;
import com.evlavik.luckpets.utils.StringUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class LoginPresenter extends BasePresenter implements PlatformActionListener {
    /**
     * Countdown length in seconds; it also turns the tick index into the remaining time shown.
     */
    private final int MAX_COUNT = 60;
    private final String TAG = "LoginPresenter";
    LoginView loginView;

    @Override
    protected void attachView(BaseView baseView) {
        // The cast fails unless the attached view implements LoginView.
        loginView = (LoginView) baseView;
    }

    /**
     * 获取短信验证码
     *
     * @param mobile
     */
    public void getVerifyCode(String mobile) {
        // The empty check runs before the format check, so empty input gets its own message.
        if (TextUtils.isEmpty(mobile)) {
            loginView.showMsg("手机号不能为空");
            return;
        }
        if (!StringUtil.isPhoneNumber(mobile)) {
            loginView.showMsg("请输入正确的手机号");
            return;
        }

        LuckPetsApi.getSmsCode(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(result -> {
                    loginView.focusVerifyCode();
                    loginView.showMsg(result.getMessage());
                    return result.isSuccess();
                }).flatMap(result -> Observable.interval(0, 1, TimeUnit.SECONDS).take(MAX_COUNT))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        // Remaining seconds from the tick index: tick 0 shows 60s and tick 59
                        // shows 1s; after the last tick onComplete restores the button.
                        loginView.showCountDown((MAX_COUNT - aLong) + "s");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // ErrorHandler turns the raw exception message into text for the user.
                        loginView.showMsg(ErrorHandler.getMessage(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                        loginView.showSendVerifyCode();
                    }
                });
    }


    /**
     * Server login with a WeChat openId, called from the ShareSDK onComplete callback below.
     */
    public void wxLogin(String openId) {
        LuckPetsApi.loginByWx(openId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(lifeCycleCarrier).subscribe(new Observer<HttpResult<UserData>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull HttpResult<UserData> result) {
                // On success the user is cached and the screen is left; result code 5101 instead
                // opens the bind-phone screen with the same openId. The server message is shown in
                // every case.
                if (result.isSuccess()) {
                    //缓存登陆信息
                    LuckPetsUserManager.getInstance().login(result.getData());
                    loginView.jumpToMain();
                }else if ("5101".equals(result.getCode())) {
                    loginView.jumpToBindPhone(openId);
                }
                loginView.showMsg(result.getMessage());
            }

            @Override
            public void onError(@NonNull Throwable e) {
                loginView.hideLoading();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * 手机号验证码统一登录
     *
     * @param type
     * @param mobile
     * @param pwd
     * @param verifyCode
     */
    public void login(boolean type, String mobile, String pwd, String verifyCode) {
        if (TextUtils.isEmpty(mobile)) {
            loginView.showMsg("手机号不能为空");
            return;
        }
        if (!StringUtil.isPhoneNumber(mobile)) {
            loginView.showMsg("请输入正确的手机号");
            return;
        }

        // type is the fragment's isPwdLoginMode: true checks and sends the password, false the
        // verification code; the unused one may be empty.
        if (type) {//手机密码登录
            if (TextUtils.isEmpty(pwd)) {
                loginView.showMsg("密码不能为空");
                return;
            }

            // Loading is shown only after validation passes, and this path hides it again in both
            // onNext and onError.
            loginView.showLoading();
            LuckPetsApi.loginByPwd(mobile, pwd)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(lifeCycleCarrier)
                    .subscribe(new Observer<HttpResult<UserData>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull HttpResult<UserData> result) {
                            if (result.isSuccess()) {
                                //缓存登陆信息
                                LuckPetsUserManager.getInstance().login(result.getData());
                                loginView.jumpToMain();
                            }
                            // The server message is shown on success and on failure alike.
                            loginView.showMsg(result.getMessage());
                            loginView.hideLoading();
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            loginView.showMsg(ErrorHandler.getMessage(e.getMessage()));
                            loginView.hideLoading();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });


        } else {//手机验证码登录
            if (TextUtils.isEmpty(verifyCode)) {
                loginView.showMsg("验证码不能为空");
                return;
            }
            loginView.showLoading();
            LuckPetsApi.loginByVerifyCode(mobile, verifyCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(lifeCycleCarrier)
                    .subscribe(new Observer<HttpResult<UserData>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull HttpResult<UserData> result) {
                            if (result.isSuccess()) {
                                //缓存登陆信息
                                LuckPetsUserManager.getInstance().login(result.getData());
                                loginView.jumpToMain();
                            }
                            loginView.showMsg(result.getMessage());
                            loginView.hideLoading();
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            loginView.showMsg(ErrorHandler.getMessage(e.getMessage()));
                            loginView.hideLoading();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    public void wxLogin() {
        // ShareSDK's WeChat platform; this presenter is registered as its listener, so the
        // authorize result arrives in onComplete, onError or onCancel below.
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.setPlatformActionListener(this); // 设置分享事件回调
        wechat.SSOSetting(false);
        if (!wechat.isClientValid()) {
            loginView.showMsg("微信未安装,请先安装微信");
        }
        authorize(wechat);
    }

    /**
     * 授权
     */
    private void authorize(Platform plat) {
        if (plat == null) {
            return;
        }
        Log.i(TAG, "isAuthValid：" + plat.isAuthValid());
        //判断指定平台是否已经完成授权
        if (plat.isAuthValid()) {
            // An existing authorization is removed first, so showUser goes through a fresh WeChat
            // authorization instead of reusing a stored one.
            plat.removeAccount(true);
        }

        // Its outcome comes back through the listener methods below rather than as a return value.
        plat.showUser(null);//授权并获取用户信息

    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // getDb() holds the authorized account; its user id is passed as the openId to the server
        // login.
        LogPrint.i(TAG, "onComplete：" + platform.getDb().getUserName() + " " + platform.getDb().getUserId());
        wxLogin(platform.getDb().getUserId());
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // Authorization errors and cancels are only logged; the screen shows no message for them.
        Log.i(TAG, "onError");
    }

    @Override
    public void onCancel(Platform platform, int i) {
        Log.i(TAG, "onCancel");
    }
}
