/*
 * Loads the follow list page by page and toggles following for one user, reporting every outcome
 * to a FollowView. index is the next page to ask for and starts at 1. A refresh resets it, clears
 * the view and disposes any load still pending, while load-more reuses it. Each successful page is
 * appended, index advances, and the view is told whether more pages remain. attachView must run
 * before either request, since both report through followView.
 */
package com.evlavik.luckpets.ui.socialconnect.petdynamic.mydynamic.follow;

import com.evlavik.luckpets.bean.UserListBean;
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

public class FollowPresenter extends BasePresenter {
    FollowView followView;
    /**
     * One-based page number of the next request; advanced only after a successful page.
     */
    int index = 1;
    int pageSize = 10;
    /**
     * Held from onSubscribe so a refresh can drop an older load whose reply would otherwise append
     * stale rows after the clear.
     */
    Disposable loadDisposable;

    @Override
    protected void attachView(BaseView baseView) {
        followView = (FollowView) baseView;
    }

    /**
     * 获取用户关注列表
     */
    public void getFollowUserList(boolean isRefresh) {
        if (isRefresh) {
            if (loadDisposable != null) {
                loadDisposable.dispose();
            }
            index = 1;
            // Clearing here, before the request, leaves the list empty while page one loads.
            followView.clearData();
        }
        LuckPetsApi.getFollowUserList(index, pageSize)
                .compose(lifeCycleCarrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<UserListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        loadDisposable = d;
                    }

                    @Override
                    public void onNext(HttpResult<UserListBean> userListBeanHttpResult) {
                        if (userListBeanHttpResult.isSuccess()) {
                            followView.showData(userListBeanHttpResult.getData().getRecords());
                            // Ends paging once the pages read so far cover the total. With a total
                            // of 25 and 10 per page, page 1 gives 10 < 25, page 2 gives 20 < 25,
                            // and page 3 gives 30 >= 25 and ends; a total of 0 ends after page 1.
                            if (index * pageSize >= userListBeanHttpResult.getData().getTotal()) {
                                followView.loadMoreEnd();
                            } else {
                                followView.loadMoreComplete();
                            }
                            index++;
                        } else {
                            // A refused page leaves index unchanged and load-more open, so the
                            // next scroll asks for the same page again.
                            followView.showMsg(userListBeanHttpResult.getMessage());
                            followView.loadMoreComplete();
                        }
                        // Runs on every reply, so the spinner is stopped after load-more pages as
                        // well.
                        followView.refreshComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error shows a message, ends the load-more and stops the refresh
                        // spinner. The page index stays as it was.
                        followView.showMsg(ErrorHandler.getMessage(e.getMessage()));
                        followView.loadMoreComplete();
                        followView.refreshComplete();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * isFollow is the row's current state: true sends cancelFollow and false sends addFollow. A
     * success reloads the whole list from page one rather than updating the single row.
     */
    public void follow(String id, boolean isFollow, int position) {
        // Matched by hideLoading on every path: success, a refused reply and an error.
        followView.showLoading();
        Observable<HttpResult> observable;
        if (isFollow) {
            observable = LuckPetsApi.cancelFollow(id);
        } else {
            observable = LuckPetsApi.addFollow(id);
        }
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.isSuccess()) {
                            getFollowUserList(true);
                        } else {
                            followView.showMsg(httpResult.getMessage());
                        }
                        followView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        followView.showMsg(ErrorHandler.getMessage(e.getMessage()));
                        followView.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
