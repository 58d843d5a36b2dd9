/*
 * Validates the two password entries, then submits the new password with the stored phone number
 * and the verification code. On success it logs the user out and starts a five-tick countdown.
 * Each tick sends the remaining time to the view, and the end of the countdown tells the view to
 * go to login. Requests run on the io scheduler, results arrive on the main thread, and both
 * streams pass through lifeCycleCarrier. view is set only in attachView, so every callback assumes
 * a view is attached.
 */
package com.evlavik.luckpets.ui.mine.setting.security.setpwd;

import android.text.TextUtils;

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

public class SetPwdPresenter extends BasePresenter {
    SetPwdView view;
    //倒计时计数
    private final int MAX_COUNT = 5;

    @Override
    protected void attachView(BaseView v) {
        view = (SetPwdView) v;
    }

    public SetPwdPresenter() {

    }

    /**
     * 开启定时器
     */
    public void startCountDown() {
        // interval emits 0, 1, 2 and so on, the first value at once and then one per second.
        // take(5) stops after five values and completes, which calls onComplete.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(MAX_COUNT)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        //剩余等待时间
                        long remaining = MAX_COUNT - aLong;
                        view.showCountDown(remaining + "s");
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showMsg(ErrorHandler.getMessage(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                        view.jumpToLogin();
                    }


                });
    }

    public void setPwd(String verifyCode, String pwd, String pwdConfirm) {
        // Checks run in order and stop at the first failure, so only one message is shown;
        // TextUtils.isEmpty treats both null and "" as empty.
        if (TextUtils.isEmpty(pwd)) {
            view.showMsg("新密码不能为空");
            return;
        }
        if (TextUtils.isEmpty(pwdConfirm)) {
            view.showMsg("旧密码不能为空");
            return;
        }
        // Compared exactly with no trimming, so leading or trailing spaces count as differences.
        if (!pwd.equals(pwdConfirm)) {
            view.showMsg("两次输入密码必须相同");
            return;
        }
        // The phone number comes from the logged-in user held by the user manager, so userData and
        // its user must be present.
        String phone = LuckPetsUserManager.getInstance().userData.getUser().getPhone();
        LuckPetsApi.setPassword(phone, pwd, verifyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult result) {
                        // Logout happens before the countdown starts, so the local session is
                        // already cleared while the success message is showing.
                        if (result.isSuccess()) {
                            LuckPetsUserManager.getInstance().logout();
                            startCountDown();
                        } else {
                            // The server's message is shown as is.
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
}
