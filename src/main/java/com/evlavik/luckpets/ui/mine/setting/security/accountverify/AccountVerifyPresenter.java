/*
 * Sends and checks SMS codes for the account verification screen, always using the phone stored on
 * the current user. getVerifyCode requests a code and, only if the server reports success, drives
 * a countdown that ticks once a second through showCountDown, then restores the send button with
 * showSendVerifyCode. checkVerifyCode sends the typed code and tells the view to move on when the
 * server accepts it. attachView must run before either call, since both use the view field.
 */
package com.evlavik.luckpets.ui.mine.setting.security.accountverify;

import com.evlavik.luckpets.manager.LuckPetsUserManager;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;
import com.evlavik.luckpets.utils.ErrorHandler;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class AccountVerifyPresenter extends BasePresenter {
    AccountVerifyView view;
    /**
     * Countdown length in seconds, which is also the number of ticks taken.
     */
    private final int MAX_COUNT = 60;

    @Override
    protected void attachView(BaseView view) {
        this.view = (AccountVerifyView) view;
    }

    public void getVerifyCode() {
        LuckPetsApi.getSmsCode(LuckPetsUserManager.getInstance().userData.getUser().getPhone())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(result -> {
                    view.showMsg(result.getMessage());
                    return result.isSuccess();
                })
                .flatMap(result -> Observable.interval(0, 1, TimeUnit.SECONDS).take(MAX_COUNT))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Tick 0 shows "60s" and tick 59 shows "1s".
                        view.showCountDown((MAX_COUNT - aLong) + "s");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or server errors are turned into a user-facing message.
                        view.showMsg(ErrorHandler.getMessage(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                        // Reached after the last tick, or straight away when the request failed;
                        // in either case sending becomes possible again.
                        view.showSendVerifyCode();
                    }
                });
    }

    public void checkVerifyCode(String verifyCode) {
        LuckPetsApi.checkSmsCode(LuckPetsUserManager.getInstance().userData.getUser().getPhone(), verifyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult result) {
                        if(result.isSuccess()){
                            // Navigation happens first; the server's message is shown whether or
                            // not the code was accepted.
                            view.jumpToSetPwd();
                        }
                        view.showMsg(result.getMessage());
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
