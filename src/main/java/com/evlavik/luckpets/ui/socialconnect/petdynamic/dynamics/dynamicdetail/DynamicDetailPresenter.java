/*
 * Runs the network requests of the dynamic detail screen and reports their outcomes to the
 * attached DynamicDetailView. It pages the comment list, likes and unlikes a dynamic, posts
 * comments and replies, and shields or reports a dynamic. Each request subscribes on the io
 * scheduler and delivers on the main thread. Comment paging keeps shared state in index and
 * loadDisposable. A successful comment or reply adds one to the dynamic's comment count and
 * restarts paging from page one. attachView must run before any request method, because every
 * callback uses view.
 */
package com.evlavik.luckpets.ui.socialconnect.petdynamic.dynamics.dynamicdetail;

import android.text.TextUtils;

import com.evlavik.luckpets.bean.CommentDynamicListBean;
import com.evlavik.luckpets.bean.DynamicsBean;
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

public class DynamicDetailPresenter extends BasePresenter {

    DynamicDetailView view;


    @Override
    protected void attachView(BaseView baseView) {
        // The cast throws ClassCastException if the attached view does not implement
        // DynamicDetailView.
        this.view = (DynamicDetailView) baseView;
    }

    /**
     * One-based number of the next comment page to fetch; it advances only after a successful
     * page.
     */
    int index = 1;
    int pageSize = 10;
    /**
     * Set in onSubscribe, so it always holds the most recent comment-list subscription, which a
     * refresh can dispose.
     */
    Disposable loadDisposable;

    /**
     * 加载评论列表
     *
     * @param isRefresh 为true时从第一页重新加载
     */
    public void loadComments(boolean isRefresh, String dynamicId) {
        // A refresh disposes the pending load before resetting index and clearing the list.
        // Otherwise a late page from the old request could append to the fresh list or advance
        // index.
        if (isRefresh) {
            if (loadDisposable != null) {
                loadDisposable.dispose();
            }
            index = 1;
            view.clearData();
        }
        LuckPetsApi.commentDynamicList(dynamicId, index, pageSize)
                .compose(lifeCycleCarrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<CommentDynamicListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        loadDisposable = d;
                    }

                    @Override
                    public void onNext(HttpResult<CommentDynamicListBean> httpResult) {
                        if (httpResult.isSuccess()) {
                            view.showData(httpResult.getData().getRecords());
                            // The end is reached once the rows requested so far cover the total.
                            // With pageSize 10, index 2 and a total of 15, 20 >= 15 gives
                            // loadMoreEnd; with a total of 25 the call is loadMoreComplete and
                            // index becomes 3. A total of 0 ends paging on the first page.
                            if (index * pageSize >= httpResult.getData().getTotal()) {
                                view.loadMoreEnd();
                            } else {
                                view.loadMoreComplete();
                            }
                            // Incremented only on success, so a failed or rejected page is
                            // requested again with the same index.
                            index++;
                        } else {
                            // A rejected page shows the server message and leaves index unchanged.
                            view.showMsg(httpResult.getMessage());
                            view.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showMsg(ErrorHandler.getMessage(e.getMessage()));
                        view.loadMoreComplete();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Shows the loading state, asks the server to unlike, and calls changeLike(false) only on
     * success. The server message is shown either way, and loading is hidden on both the result
     * and error paths.
     */
    public void unLike(String dynamicId) {
        view.showLoading();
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
                            view.changeLike(false);
                        }
                        view.showMsg(httpResult.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showMsg(ErrorHandler.getMessage(e.getMessage()));
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Mirror of unLike: on success it calls changeLike(true), and it shows the server message and
     * hides loading whatever the outcome.
     */
    public void like(String dynamicId) {
        view.showLoading();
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
                            view.changeLike(true);
                        }
                        view.showMsg(httpResult.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showMsg(ErrorHandler.getMessage(e.getMessage()));
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Rejects null or empty content, then a logged-out user, before any loading state or request.
     * In both cases a message is shown and the method returns.
     */
    public void createComment(DynamicsBean.RecordsBean recordsBean, String content) {
        if (TextUtils.isEmpty(content)) {
            view.showMsg("请输入评论内容");
            return;
        }
        if (!LuckPetsUserManager.isLogin) {
            view.showMsg("请先登录");
            return;
        }
        view.showLoading();
        LuckPetsApi.commentDynamic(recordsBean.getDynamicId(), content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.isSuccess()) {
                            view.clearEditComment();
                            // The count is changed on the caller's bean, so any other holder of
                            // the same object sees it. A count of 4 becomes 5.
                            int sourceNum = recordsBean.getDynamicCommentNum();
                            recordsBean.setDynamicCommentNum(sourceNum + 1);
                            view.addComment();
                            // Reloads from page one: clearData runs and index resets to 1, so the
                            // new comment appears in a fresh first page.
                            loadComments(true, recordsBean.getDynamicId());
                        }
                        view.showMsg(httpResult.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showMsg(ErrorHandler.getMessage(e.getMessage()));
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Shows no loading state. The server message is shown whether or not the request succeeded.
     */
    public void shieldDynamic(String dynamicId) {
        LuckPetsApi.shieldDynamic(dynamicId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        view.showMsg(httpResult.getMessage());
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

    /**
     * Never assigned in this class. As a package-private field it must be set by same-package code
     * before replyDynamicComment, which sends it unchanged.
     */
    String replyToUserId;

    /**
     * Follows the same checks and success path as createComment, but it sends replyToUserId so the
     * post targets that user. On success it also adds one to the dynamic's comment count and
     * reloads the comments from page one.
     */
    public void replyDynamicComment(DynamicsBean.RecordsBean recordsBean, String content) {
        if (TextUtils.isEmpty(content)) {
            view.showMsg("请输入评论内容");
            return;
        }
        if (!LuckPetsUserManager.isLogin) {
            view.showMsg("请先登录");
            return;
        }
        view.showLoading();
        LuckPetsApi.replyDynamicComment(recordsBean.getDynamicId(), replyToUserId, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.isSuccess()) {
                            view.clearEditComment();
                            int sourceNum = recordsBean.getDynamicCommentNum();
                            recordsBean.setDynamicCommentNum(sourceNum + 1);
                            view.addComment();
                            loadComments(true, recordsBean.getDynamicId());
                        }
                        view.showMsg(httpResult.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showMsg(ErrorHandler.getMessage(e.getMessage()));
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Shows loading, sends the report type and text, and shows the server message without checking
     * isSuccess. Loading is hidden on both the result and error paths.
     */
    public void reportDynamic(String dynamicId, String reportType, String reportContent) {
        view.showLoading();
        LuckPetsApi.reportDynamic(dynamicId, reportType, reportContent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult subscribe) {
                        view.showMsg(subscribe.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showMsg(ErrorHandler.getMessage(e.getMessage()));
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
