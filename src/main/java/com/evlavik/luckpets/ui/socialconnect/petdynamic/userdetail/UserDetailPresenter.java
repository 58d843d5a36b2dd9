/*
 * Issues the network calls behind the user detail screen and reports results to UserDetailView on
 * the main thread. It caches the last loaded profile in data, which chat and follow both read, so
 * those actions do nothing until getUserInfo has succeeded once. Posts load in pages tracked by
 * index and pageSize: a refresh cancels the request in flight, resets to page one and clears the
 * list before asking again. Like and unlike act on one post by its id and report back with the
 * list position they were given.
 */
package com.evlavik.luckpets.ui.socialconnect.petdynamic.userdetail;

import android.net.Uri;

import com.evlavik.luckpets.bean.DynamicsBean;
import com.evlavik.luckpets.bean.UserInfoBean;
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
import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

public class UserDetailPresenter extends BasePresenter {
    UserDetailView v;
    /**
     * Last successful profile; null until getUserInfo succeeds, and its follow flag is updated in
     * place after each follow toggle.
     */
    UserInfoBean data;
    /**
     * Next page to request, counted from 1; advanced only after a successful page.
     */
    int index = 1;
    int pageSize = 10;
    /**
     * Kept from onSubscribe so a refresh can cancel a page request still in flight before
     * resetting index.
     */
    Disposable dynamicsDisposable;


    @Override
    protected void attachView(BaseView v) {
        this.v = (UserDetailView) v;
    }

    public void getUserInfo(String userId) {
        LuckPetsApi.getUserInfo(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult<UserInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HttpResult<UserInfoBean> result) {
                        if (result.isSuccess()) {
                            // Cached before the view is updated, so chat and follow taps work from
                            // this point on.
                            data = result.getData();
                            v.showUserInfo(result.getData());
                        } else {
                            v.showMsg(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        v.showMsg(ErrorHandler.getMessage(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void loadDynamics(boolean isRefresh, String userId) {
        if (isRefresh) {
            // Disposing first stops a late response for an old page from appending to the list
            // after it is cleared.
            if (dynamicsDisposable != null) {
                dynamicsDisposable.dispose();
            }
            this.index = 1;
            v.clearData();
        }

        LuckPetsApi.getUserDynamic(userId, index, pageSize)
                .compose(lifeCycleCarrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<DynamicsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        dynamicsDisposable = d;
                    }

                    @Override
                    public void onNext(HttpResult<DynamicsBean> dynamicsBeanHttpResult) {
                        if (dynamicsBeanHttpResult.isSuccess()) {
                            v.showData(dynamicsBeanHttpResult.getData().getRecords());
                            v.showArticalCount(dynamicsBeanHttpResult.getData().getTotal());
                            // Pages so far cover index * pageSize posts: with a total of 25, page
                            // 1 covers 10 and page 2 covers 20, both below 25, so load more stays
                            // on; page 3 covers 30, which reaches 25 and ends load more.
                            if (index * pageSize >= dynamicsBeanHttpResult.getData().getTotal()) {
                                v.loadMoreEnd();
                            } else {
                                v.loadMoreComplete();
                            }
                            // Incremented after the check, so the check above sees the page just
                            // shown.
                            index++;
                        } else {
                            v.showMsg(dynamicsBeanHttpResult.getMessage());
                            // Even on failure, load more is reset so the footer can retry; index
                            // is unchanged, so the same page is requested again.
                            v.loadMoreComplete();
                        }
                        // Called on every response, so the refresh spinner stops whether or not a
                        // refresh started this load.
                        v.refreshComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        v.showMsg(ErrorHandler.getMessage(e.getMessage()));
                        v.loadMoreComplete();
                        v.refreshComplete();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void judgeDataFromIM() {
        if (data == null) {
            return;
        }
        // Registers this user's id, nickname and avatar with RongIM before opening the chat; a
        // missing avatar becomes an empty string, so Uri.parse never receives null.
        RongIM.getInstance().refreshUserInfoCache(new UserInfo(data.getUserId(), data.getNickname(), Uri.parse(data.getAvatar() == null ? "" : data.getAvatar())));
        v.jumpToConversation(data.getNickname(), data.getUserId());
    }

    public void follow() {
        if (data == null) {
            return;
        }
        v.showLoading();
        // Captured at tap time: the request and the later flip both go from this value, so success
        // toggles relative to what the button showed.
        boolean isFollow = data.isIsFollow();
        Observable<HttpResult> imp = isFollow ? LuckPetsApi.cancelFollow(data.getUserId()) : LuckPetsApi.addFollow(data.getUserId());
        imp.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.isSuccess()) {
                            // The cached flag is flipped too, so the next tap sends the opposite
                            // call.
                            data.setIsFollow(!isFollow);
                            v.changeFollow(!isFollow);
                        } else {
                            v.showMsg(httpResult.getMessage());
                        }
                        // hideLoading pairs with the showLoading above on every path: success,
                        // failure or error.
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

    public void unLike(String dynamicId, int position) {
        v.showLoading();
        LuckPetsApi.unLikeDynamic(dynamicId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.isSuccess()) {
                            v.changeDynamicLike(false, position);
                        }
                        // The server message is shown whether or not the unlike succeeded.
                        v.showMsg(httpResult.getMessage());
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

    public void like(String dynamicId, int position) {
        v.showLoading();
        LuckPetsApi.likeDynamic(dynamicId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.isSuccess()) {
                            // Mirrors unLike: only a success sets the flag at position to true.
                            v.changeDynamicLike(true, position);
                        }
                        v.showMsg(httpResult.getMessage());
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
