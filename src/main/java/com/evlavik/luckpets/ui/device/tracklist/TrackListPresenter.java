/*
 * Fetches a device's track for one date through LuckPetsApi and hands the result to TrackListView.
 * The request runs on the IO scheduler and is observed on the Android main thread, so every view
 * call is made there. The chain is composed with lifeCycleCarrier from BasePresenter. A successful
 * empty list makes the view locate the user, a non-empty list is drawn, and failures show a
 * message.
 */
package com.evlavik.luckpets.ui.device.tracklist;

import com.evlavik.luckpets.bean.LocationBean;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;
import com.evlavik.luckpets.utils.ErrorHandler;
import com.evlavik.luckpets.utils.ListUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;

public class TrackListPresenter extends BasePresenter {

    /**
     * Set by attachView; loadTrackList needs it attached before it is called.
     */
    TrackListView view;

    @Override
    protected void attachView(BaseView view) {
        this.view = (TrackListView) view;
    }


    public void loadTrackList( String imei,Date date,String number) {
        // Loading is shown before the request and hidden after a handled result or an error.
        view.showLoading();
        LuckPetsApi.getPetTravel(imei,date,number)
                .compose(lifeCycleCarrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<List<LocationBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HttpResult<List<LocationBean>> result) {
                        if (result.isSuccess()) {
                            // Empty data is not treated as an error: the view falls back to
                            // showing the phone's current position.
                            if(ListUtil.isEmpty(result.getData())){
                                view.locationUser();
                            }else {
                                view.drawRoute(result.getData());
                            }
                        } else {
                            // The request was answered but not successful; the server's message is
                            // shown.
                            view.showMsg(result.getMessage());
                        }
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The throwable's message passes through ErrorHandler.getMessage before it
                        // is shown.
                        view.showMsg(ErrorHandler.getMessage(e.getMessage()));
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }



}
