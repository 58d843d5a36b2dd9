/*
 * Drives the verification screen from the cached user in LuckPetsUserManager. checkType picks the
 * layout from whether the cached ID number is empty. editCertification submits new details and, on
 * success, writes them into the cached user and switches the view to the verified layout.
 * attachView must run before either method, since both call through v.
 */
package com.evlavik.luckpets.ui.mine.setting.security.certification;

import android.text.TextUtils;

import com.evlavik.luckpets.bean.UserData;
import com.evlavik.luckpets.manager.LuckPetsUserManager;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;
import com.evlavik.luckpets.utils.ErrorHandler;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CertificationPresenter extends BasePresenter {
    CertificationView v;

    @Override
    protected void attachView(BaseView view) {
        v = (CertificationView) view;
    }


    public void editCertification(final String idNumber, final String realName) {
        // Paired with hideLoading in both onNext and onError; onComplete does nothing.
        v.showLoading();
        LuckPetsApi.editCertification(idNumber, realName)
                .compose(lifeCycleCarrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HttpResult result) {
                        if (result.isSuccess()) {
                            // Edits a clone rather than the object getUser() returns, then hands
                            // the copy to updateUserInfo.
                            UserData.User user = (UserData.User) LuckPetsUserManager.getInstance().userData.getUser().clone();
                            user.setIdNumber(idNumber);
                            user.setRealName(realName);
                            LuckPetsUserManager.getInstance().updateUserInfo(user);
                            // The phone is read back after the update; only the ID number and name
                            // changed.
                            v.showCertification(idNumber, realName, LuckPetsUserManager.getInstance().userData.getUser().getPhone());
                        }
                        // Runs on success and failure alike, so the server's message is shown
                        // either way.
                        v.showMsg(result.getMessage());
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

    public void checkType() {
        // An empty or null ID number counts as unverified, so showCertification is reached only
        // with a non-empty one, which its masking needs.
        if (TextUtils.isEmpty(LuckPetsUserManager.getInstance().userData.getUser().getIdNumber())) {
            v.showUnCertification("", "", LuckPetsUserManager.getInstance().userData.getUser().getPhone());
        } else {
            v.showCertification(LuckPetsUserManager.getInstance().userData.getUser().getIdNumber(),
                    LuckPetsUserManager.getInstance().userData.getUser().getRealName(), LuckPetsUserManager.getInstance().userData.getUser().getPhone());
        }
    }

}
