/*
 * Presents the service screen. Its shown loading covers the user's pet: with no login or no pet id
 * the view gets null; otherwise the pet detail is fetched, shown, and its type stored. It also
 * tracks a page index for the shop list. On refresh, loadShops resets that index and clears the
 * view, but it sends no request.
 */
package com.evlavik.luckpets.ui.service;

import android.text.TextUtils;

import com.evlavik.luckpets.bean.PetDetailBean;
import com.evlavik.luckpets.manager.LuckPetsUserManager;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ServicePresenter extends BasePresenter {
    ServiceView view;
    int index = 1;
    int pageSize = 10;
    /**
     * Defaults to 3 until a pet detail loads, then holds that pet's type.
     */
    int petType = 3;

    @Override
    protected void attachView(BaseView baseView) {
        this.view = (ServiceView) baseView;
    }

    /**
     * With isRefresh false, this method does nothing.
     */
    public void loadShops(boolean isRefresh) {
        if (isRefresh) {
            index = 1;
            view.clearData();
        }

    }


    public void loadPet() {
        if (!LuckPetsUserManager.isLogin) {
            view.showPet(null);
        } else {
            // A null or empty pet id means the user has no pet to show.
            if (TextUtils.isEmpty(LuckPetsUserManager.getInstance().userData.getUser().getPetId())) {
                view.showPet(null);
            } else {
                LuckPetsApi.getPetDetail(LuckPetsUserManager.getInstance().userData.getUser().getPetId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(lifeCycleCarrier)
                        .subscribe(new Observer<HttpResult<PetDetailBean>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(HttpResult<PetDetailBean> data) {
                                // A failed or empty response leaves the view and petType
                                // unchanged. Errors are ignored as well.
                                if (data.isSuccess()&&data.getData()!=null) {
                                    view.showPet(data.getData());
                                    petType=data.getData().getPetType();
                                }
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
    }
}
