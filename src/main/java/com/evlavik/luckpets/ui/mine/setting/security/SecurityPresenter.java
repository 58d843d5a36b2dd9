/*
 * Performs WeChat bind and unbind for the security screen. bindWx() gets the WeChat platform from
 * ShareSDK, registers this presenter as its listener, clears any existing authorization and
 * requests user info. When ShareSDK calls onComplete, the returned user id goes to the server
 * through bindWx(String). unBindWx calls the server directly. Both server calls save an updated
 * clone of the stored user through LuckPetsUserManager and refresh the view's bind label.
 * attachView must run first, because every path uses the view field.
 */
package com.evlavik.luckpets.ui.mine.setting.security;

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

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class SecurityPresenter extends BasePresenter implements PlatformActionListener {
    /**
     * Set by attachView; the cast means the attached view must implement SecurityView.
     */
    SecurityView view;

    @Override
    protected void attachView(BaseView view) {
        this.view = (SecurityView) view;
    }

    public void bindWx() {
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.setPlatformActionListener(this);
        wechat.SSOSetting(false);
        if (!wechat.isClientValid()) {
            view.showMsg("微信未安装,请先安装微信");
        }
        this.authorize(wechat);
    }

    private void authorize(Platform plat) {
        if (plat == null) {
            return;
        }
        Log.i("isAuthValid：", "" + plat.isAuthValid());
        // An authorization that is already valid is removed, so showUser must authorize again
        // rather than reuse the stored account.
        if (plat.isAuthValid()) {
            plat.removeAccount(true);
        }
        // Requests the authorized user's own info; the result comes back asynchronously through
        // onComplete on this listener.
        plat.showUser(null);
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        LogPrint.i("onComplete：", platform.getDb().getUserName() + " " + platform.getDb().getUserId());
        // The platform's user id is what gets sent to the server and stored as the openid.
        bindWx(platform.getDb().getUserId());
    }

    public void unBindWx(){
        // The loading indicator is hidden again in both onNext and onError.
        view.showLoading();
        LuckPetsApi.unBindEx()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HttpResult result) {
                        if (result.isSuccess()) {
                            // A clone is edited and handed to updateUserInfo, so the stored user
                            // changes only through the manager.
                            UserData.User userInfo = (UserData.User) LuckPetsUserManager.getInstance().userData.getUser().clone();
                            // An empty openid is what the fragment's isEmpty checks read as
                            // unbound, so both the label and the next tap switch back to bind.
                            userInfo.setOpenid("");
                            LuckPetsUserManager.getInstance().updateUserInfo(userInfo);
                            view.showAccountBind("绑定微信账号");
                            view.showMsg("解绑成功");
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

    /**
     * Called from onComplete with the id that ShareSDK reported. On success that id becomes the
     * stored openid, which turns the fragment's next tap into an unbind.
     */
    public void bindWx(String openId){
        LuckPetsApi.bindWx(openId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HttpResult result) {
                        if (result.isSuccess()) {
                            UserData.User userInfo = (UserData.User) LuckPetsUserManager.getInstance().userData.getUser().clone();
                            userInfo.setOpenid(openId);
                            LuckPetsUserManager.getInstance().updateUserInfo(userInfo);
                            view.showAccountBind("微信账号已绑定");
                            view.showMsg("绑定成功");
                        } else {
                            view.showMsg(result.getMessage());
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


    @Override
    public void onError(Platform platform, int i, Throwable throwable) {

    }

    @Override
    public void onCancel(Platform platform, int i) {

    }
}
