/*
 * Fetches one activity's details and submits sign-ups for it, pushing results to the attached
 * ActivitiesDetailView. Both requests run on the io scheduler and report on the Android main
 * thread, so every callback may touch views directly. A successful load stores the activity id and
 * leader phone in package-visible fields that the fragment reads when the user calls or joins. A
 * successful join triggers a fresh load so the screen reflects the new sign-up state.
 */
package com.evlavik.luckpets.ui.socialconnect.petcommunity.activities.activitiesdetail;

import com.evlavik.luckpets.bean.ActivitiesDetailBean;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;
import com.evlavik.luckpets.utils.ErrorHandler;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ActivitiesDetailPresenter extends BasePresenter {
    ActivitiesDetailView v;
    String connectPhone;
    String activityId;

    @Override
    protected void attachView(BaseView view) {
        // The cast assumes the attached view implements ActivitiesDetailView; any other view would
        // throw ClassCastException here.
        v = (ActivitiesDetailView) view;
    }

    //活动状态 4:已取消
    public void loadActivitiesDetail(String activityId) {
        LuckPetsApi.getActivitiesDetail(activityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult<ActivitiesDetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<ActivitiesDetailBean> result) {
                        if (result.isSuccess()) {
                            // The qualified name is needed because the parameter activityId
                            // shadows the field; without it the server's id would never be stored.
                            ActivitiesDetailPresenter.this.activityId = result.getData().getActivityId();
                            connectPhone = result.getData().getLeaderUserPhone();
                            // Data is shown before the state check, so the fields fill in even for
                            // a canceled activity. A state of 4 wins over the joined flag;
                            // otherwise the flag picks the signed-up or not-signed-up bar.
                            v.showData(result.getData());
                            if (result.getData().getActivityState() == 4) {
                                v.showCanceled();
                            } else {
                                if (result.getData().isJoined()) {
                                    v.showSignUp();
                                } else {
                                    v.showUnSignUp();
                                }
                            }
                        } else {
                            // On a failed result neither field is updated, so the values from any
                            // earlier load stay in place.
                            v.showMsg(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The raw exception message is passed through ErrorHandler before it
                        // reaches the user.
                        v.showMsg(ErrorHandler.getMessage(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void joinActivities(String activityId, String name, String remark) {
        // Loading shows before the request and hides in both onNext and onError, whatever the
        // outcome.
        v.showLoading();
        LuckPetsApi.joinActivities(activityId, name, remark)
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
                            // The reload runs before the message appears; the server's message is
                            // shown on success and on failure alike.
                            loadActivitiesDetail(activityId);
                        }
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
}
