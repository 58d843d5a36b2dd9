/*
 * Fetches the pet list and pushes it to PetsView. loadPets runs the request on the io scheduler
 * and delivers on the Android main thread, so every view call happens on the UI thread. Every
 * answer, successful or not, and every error end with refreshComplete, so the swipe spinner always
 * stops.
 */
package com.evlavik.luckpets.ui.mine.pets;

import com.evlavik.luckpets.bean.PetsBean;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;
import com.evlavik.luckpets.utils.ErrorHandler;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PetsPresenter extends BasePresenter {
    PetsView petsView;

    @Override
    protected void attachView(BaseView view) {
        petsView = (PetsView) view;
    }

    /**
     * 加载宠物列表请求
     */
    public void loadPets() {
        LuckPetsApi.getPetsList(3)
                .compose(lifeCycleCarrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<List<PetsBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<List<PetsBean>> result) {
                        if (result.isSuccess()) {
                            // Clearing before showing replaces the list instead of appending to
                            // it; a failed answer leaves the old rows in place and only shows the
                            // message.
                            petsView.clearData();
                            petsView.showPetsData(result.getData());
                        } else {
                            petsView.showMsg(result.getMessage());
                        }
                        petsView.refreshComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The shown text is what ErrorHandler.getMessage returns for the
                        // exception's message.
                        petsView.showMsg(ErrorHandler.getMessage(e.getMessage()));
                        petsView.refreshComplete();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
