/*
 * Drives a paged list of dynamics the current user has liked, and sends the like, unlike, shield,
 * follow and report requests raised from its rows. Each request is subscribed on the io scheduler
 * and its result is handled on the Android main thread, where it becomes calls on the attached
 * LikeDynamicView. The paging state in index and pageSize carries across successive loadDynamics
 * calls. loadDisposable holds the current load so that a refresh can drop it. v is set only in
 * attachView, and every method reaches it, so attachView has to run first.
 */
package com.evlavik.luckpets.ui.socialconnect.petdynamic.mydynamic.likedynamic;

import com.evlavik.luckpets.bean.DynamicsBean;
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

public class LikeDynamicPresenter extends BasePresenter {
    LikeDynamicView v;
    /**
     * The 1-based number of the next page to request. It is reset to 1 by a refresh and advanced
     * only after a successful page.
     */
    int index = 1;
    int pageSize = 10;
    /**
     * The subscription of the most recent list load, stored in onSubscribe so that a refresh can
     * dispose it.
     */
    Disposable loadDisposable;

    @Override
    protected void attachView(BaseView view) {
        this.v = (LikeDynamicView) view;
    }

    /**
     * With isRefresh true, this starts again from page 1 and empties the view first. With false,
     * it appends the next page for load-more.
     */
    public void loadDynamics(boolean isRefresh) {
        if (isRefresh) {
            // Disposing the in-flight load keeps a page from the earlier sequence from arriving
            // after clearData and being appended to the fresh list.
            if (loadDisposable != null) {
                loadDisposable.dispose();
            }
            index = 1;
            v.clearData();
        }
        LuckPetsApi.getMyLikeDynamicList(index, pageSize)
                .compose(lifeCycleCarrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<DynamicsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        loadDisposable = d;
                    }

                    @Override
                    public void onNext(HttpResult<DynamicsBean> result) {
                        if (result.isSuccess()) {
                            v.showData(result.getData().getRecords());
                            // index still names the page just shown, so index * pageSize counts
                            // the rows fetched so far. With pageSize 10 and total 25, page 2 gives
                            // 20 < 25 and allows more, while page 3 gives 30 >= 25 and ends
                            // load-more. A total of 0 ends it on the first page.
                            if (index * pageSize >= result.getData().getTotal()) {
                                v.loadMoreEnd();
                            } else {
                                v.loadMoreComplete();
                            }
                            // Because index is incremented only on success, a failed page is
                            // requested again at the same index on the next load-more.
                            index++;
                        } else {
                            v.showMsg(result.getMessage());
                            // Calling loadMoreComplete rather than loadMoreEnd leaves load-more
                            // enabled, so the user can trigger the same page again.
                            v.loadMoreComplete();
                        }
                        // This runs on both branches, so the refresh state ends whether or not the
                        // server accepted the request.
                        v.refreshComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures reset the load-more footer and the refresh
                        // state just as a server failure does, and index stays unchanged.
                        v.showMsg(ErrorHandler.getMessage(e.getMessage()));
                        v.loadMoreComplete();
                        v.refreshComplete();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The local like count drops by one before the row is removed from this liked-only list.
     */
    public void unLike(DynamicsBean.RecordsBean recordsBean){
        // Nothing changes locally until the server confirms the unlike.
        LuckPetsApi.unLikeDynamic(recordsBean.getDynamicId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult result) {
                        if (result.isSuccess()){
                            int likeNum = recordsBean.getDynamicLikeNum() - 1;
                            // The count is clamped so that it never goes negative: a stale count
                            // of 0 gives 0 - 1 = -1, which becomes 0.
                            if (likeNum<=0) likeNum = 0;
                            recordsBean.setDynamicLikeNum(likeNum);
                            // The row is handed over as an object rather than a position, so the
                            // view has to locate it itself.
                            v.removeData(recordsBean);
                        }else {
                            // On a server failure the like count and the row are left as they
                            // were.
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


    /**
     * The row's local like count is incremented only after the server confirms. The view is then
     * asked to redraw row pos with the like animation, and the row stays in the list.
     */
    public void like(DynamicsBean.RecordsBean recordsBean, int pos){
        LuckPetsApi.likeDynamic(recordsBean.getDynamicId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult result) {
                        if (result.isSuccess()){
                            recordsBean.setDynamicLikeNum(recordsBean.getDynamicLikeNum() + 1);
                            v.changeDynamicLike(true,pos);
                        }else{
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


    public void shieldDynamic(String dynamicId,int position){
        LuckPetsApi.shieldDynamic(dynamicId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult result) {
                        // Only success removes row position, but the server message is shown on
                        // success and failure alike.
                        if (result.isSuccess()){
                            v.removeDynamic(position);
                        }
                        v.showMsg(result.getMessage());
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

    /**
     * 关注
     * @param userId
     */
    public void follow(String userId,boolean isFollow,int position){
        // The loading indicator is hidden on every outcome below: success, server failure and
        // error.
        v.showLoading();
        // isFollow is the current state: true sends cancelFollow and false sends addFollow. On
        // success the view receives the inverted value as the new state.
        Observable<HttpResult> followOb = isFollow ? LuckPetsApi.cancelFollow(userId) : LuckPetsApi.addFollow(userId);
        followOb.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult result) {
                        if (result.isSuccess()){
                            v.showFollow(!isFollow,position);
                        }else {
                            v.showMsg(result.getMessage());
                        }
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

    /**
     * 举报
     * @param dynamicId
     * @param reportReason
     * @param content
     */
    public void reportDynamic(String dynamicId, String reportReason, String content){
        v.showLoading();
        LuckPetsApi.reportDynamic(dynamicId, reportReason, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult result) {
                        // The server message is shown whatever the success flag, so the outcome of
                        // a report reaches the user only through that text.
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
