/*
 * Runs the pet dynamics feed. It pages recommended or followed posts into a DynamicsView and sends
 * like, unlike, shield, follow and report requests. After each successful request it changes the
 * records or list the caller passed in, then tells the view to redraw. Every request subscribes on
 * the io scheduler and delivers on the Android main thread. attachView must run before any other
 * method, because every callback uses dynamicsView. The paging fields index and pageSize are
 * shared across loadDynamics calls, and loadDisposable keeps the latest load subscription so a
 * refresh can cancel it.
 */
package com.evlavik.luckpets.ui.socialconnect.petdynamic.dynamics;

import com.evlavik.luckpets.bean.DynamicsBean;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;
import com.evlavik.luckpets.utils.ErrorHandler;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;
import java.util.List;

public class DynamicsPresenter extends BasePresenter {
    /**
     * Set only by attachView; every callback in this class writes to it, so it must be set before
     * the first request.
     */
    DynamicsView dynamicsView;
    /**
     * One-based number of the next page to request. A refresh resets it to 1, and it advances only
     * after a successful page.
     */
    int index = 1;
    /**
     * Page size sent with each load; it is also used in the end-of-list check in onNext.
     */
    int pageSize = 10;
    /**
     * Subscription of the most recent load, captured in onSubscribe so a refresh can cancel it.
     */
    Disposable loadDisposable;

    @Override
    protected void attachView(BaseView view) {
        // The cast throws ClassCastException if the attached view does not implement DynamicsView.
        dynamicsView = (DynamicsView) view;
    }


    /**
     * 加载推荐或者关注
     *
     * @param isRefresh 是否刷新
     * @param data      1为推荐 其他为关注
     */
    public void loadDynamics(boolean isRefresh, int data) {
        // The in-flight load is disposed before clearing. Otherwise an older page could arrive
        // after clearData, be appended to the emptied list and advance index past page 1.
        if (isRefresh) {
            if (loadDisposable != null) {
                loadDisposable.dispose();
            }
            index = 1;
            dynamicsView.clearData();
        }
        (data == 1 ? LuckPetsApi.getRecommendDynamic(index, pageSize) : LuckPetsApi.getFollowDynamic(index, pageSize))
                .compose(lifeCycleCarrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<DynamicsBean>>() {
                    @Override
                    public void onNext(HttpResult<DynamicsBean> value) {
                        if (value.isSuccess()) {
                            dynamicsView.showData(value.getData().getRecords());
                            // The index here is still the page just shown. For example, index 3,
                            // pageSize 10 and total 25 gives 30 >= 25, so loadMoreEnd is called.
                            // With total 40, 30 < 40 gives loadMoreComplete, and page 4 follows.
                            if (index * pageSize >= value.getData().getTotal()) {
                                dynamicsView.loadMoreEnd();
                            } else {
                                dynamicsView.loadMoreComplete();
                            }
                            // Incremented only on success, so a failed page is requested again on
                            // the next load-more.
                            index++;
                        } else {
                            dynamicsView.showMsg(value.getMessage());
                            dynamicsView.loadMoreComplete();
                        }
                        // Called on both branches so the pull-to-refresh indicator stops whether
                        // or not the server accepted the request.
                        dynamicsView.refreshComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport failure also releases the load-more and refresh indicators,
                        // so the list can retry.
                        dynamicsView.showMsg(ErrorHandler.getMessage(e.getMessage()));
                        dynamicsView.loadMoreComplete();
                        dynamicsView.refreshComplete();
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Overwritten on every load, so only the newest load can be cancelled by a
                        // refresh.
                        loadDisposable = disposable;
                    }
                });
    }

    /**
     * Decrements the record's like count locally only after the server succeeds, then lets the
     * view redraw that position as not liked.
     */
    public void unLike(DynamicsBean.RecordsBean data, int position) {
        LuckPetsApi.unLikeDynamic(data.getDynamicId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onNext(HttpResult value) {
                        if (value.isSuccess()) {
                            int i = data.getDynamicLikeNum() - 1;
                            // Clamps at zero, so a stale count of 0 never turns into -1.
                            if (i <= 0) {
                                i = 0;
                            }
                            data.setDynamicLikeNum(i);
                            dynamicsView.changeDynamicLike(false, position);
                        } else {
                            dynamicsView.showMsg(value.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dynamicsView.showMsg(ErrorHandler.getMessage(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                });
    }

    /**
     * Mirror of unLike: after success the count rises by one and the position is redrawn as liked.
     * There is no upper clamp.
     */
    public void like(DynamicsBean.RecordsBean data, int position) {
        LuckPetsApi.likeDynamic(data.getDynamicId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onNext(HttpResult value) {
                        if (value.isSuccess()) {
                            data.setDynamicLikeNum(data.getDynamicLikeNum() + 1);
                            dynamicsView.changeDynamicLike(true, position);
                        } else {
                            dynamicsView.showMsg(value.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dynamicsView.showMsg(ErrorHandler.getMessage(e.getMessage()));

                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                });
    }

    /**
     * Hides all posts by userId. On success, every record from that user is removed from the
     * caller's list, which is changed in place, and refreshData redraws it. The server message is
     * shown whether or not the request succeeded.
     */
    public void shieldDynamic(String userId, List<DynamicsBean.RecordsBean> data) {
        LuckPetsApi.shieldDynamic(userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onNext(HttpResult value) {
                        if (value.isSuccess()) {
                            // Iterator.remove lets records be dropped during the walk; removing
                            // through the list inside a for-each would throw
                            // ConcurrentModificationException.
                            for (Iterator<DynamicsBean.RecordsBean> iterator = data.iterator(); iterator.hasNext(); ) {
                                DynamicsBean.RecordsBean next = iterator.next();
                                if (userId.equals(next.getDynamicUserId())) {
                                    iterator.remove();
                                }
                            }
                            dynamicsView.refreshData();
                        }
                        dynamicsView.showMsg(value.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        dynamicsView.showMsg(ErrorHandler.getMessage(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                });
    }

    /**
     * Toggles following of the post's author, using cancelFollow if the record is already followed
     * and addFollow otherwise. The loading indicator shown here is hidden in both onNext and
     * onError.
     */
    public void follow(DynamicsBean.RecordsBean data, List<DynamicsBean.RecordsBean> dynamicsBeans, int position, int dataType) {
        dynamicsView.showLoading();
        // Captured before the request, so the update in onNext uses the state the toggle started
        // from.
        boolean follow = data.isIsFollow();
        (follow ? LuckPetsApi.cancelFollow(data.getDynamicUserId())
                : LuckPetsApi.addFollow(data.getDynamicUserId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onNext(HttpResult value) {
                        if (value.isSuccess()) {
                            //只移除同一个人的所有动态 且在关注的列表中移除即可 又如果是在推荐中关注 取消关注之后应该视为和关注无关
                            if (dataType == 1) {
                                // dataType 1 matches the recommend feed in loadDynamics. Every
                                // record by the same author flips its follow flag, so all of that
                                // author's posts show the new state.
                                for (int i = 0; i < dynamicsBeans.size(); i++) {
                                    if (data.getDynamicUserId().equals(dynamicsBeans.get(i).getDynamicUserId())) {
                                        dynamicsBeans.get(i).setIsFollow(!follow);
                                    }
                                }
                            } else {
                                // follow true means cancelFollow was sent. In the followed feed,
                                // the unfollowed author's posts are removed; a new follow made
                                // here changes nothing locally.
                                if (follow) {
                                    for (Iterator<DynamicsBean.RecordsBean> iterator = dynamicsBeans.iterator(); iterator.hasNext(); ) {
                                        DynamicsBean.RecordsBean next = iterator.next();
                                        if (data.getDynamicUserId().equals(next.getDynamicUserId())) {
                                            iterator.remove();
                                        }
                                    }
                                }


                            }
                            dynamicsView.refreshData();
                        } else {
                            dynamicsView.showMsg(value.getMessage());
                        }
                        dynamicsView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dynamicsView.showMsg(ErrorHandler.getMessage(e.getMessage()));
                        dynamicsView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                });

    }

    /**
     * Shows the server message on any response, success or not, and always hides the loading
     * indicator afterwards.
     */
    public void reportDynamic(String dynamicId, String reportReason, String reportDesc) {
        dynamicsView.showLoading();
        LuckPetsApi.reportDynamic(dynamicId, reportReason, reportDesc)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onNext(HttpResult value) {
                        dynamicsView.showMsg(value.getMessage());
                        dynamicsView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dynamicsView.showMsg(ErrorHandler.getMessage(e.getMessage()));
                        dynamicsView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                });
    }


}
