/*
 * Runs the network work behind the topic detail screen and pushes each result to an attached
 * TopicDetailView. Every request is made on an io scheduler and handled on the Android main
 * thread. It loads the topic, pages through its discussions, posts discussions and replies, files
 * reports and loads one discussion's comments. attachView must run before any call, because every
 * callback writes to detailView. After a post or reply succeeds, the presenter reloads the topic
 * and refreshes the discussion list from page one.
 */
package com.evlavik.luckpets.ui.socialconnect.petcommunity.topics.topicdetail;

import android.text.TextUtils;

import com.evlavik.luckpets.bean.TopicDetailBean;
import com.evlavik.luckpets.bean.TopicDiscussBean;
import com.evlavik.luckpets.bean.TopicDiscussCommentListBean;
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

public class TopicDetailPresenter extends BasePresenter {
    /**
     * One-based number of the next discussion page to request. A refresh resets it to 1, and it
     * moves forward only after a successful page.
     */
    int index = 1;
    int pageSize = 10;
    /**
     * Subscription of the latest discussion-list request, kept so a refresh can cancel it before
     * it starts over.
     */
    Disposable loadDisposable;

    /**
     * Target of replyTopicDiscuss: replyDiscussId names the discussion. replayDiscussToUserId,
     * when non-empty, switches the request to a reply aimed at that user's comment.
     */
    String replyDiscussId;
    TopicDetailView detailView;

    String replayDiscussToUserId;

    @Override
    protected void attachView(BaseView view) {
        // Precondition: the view must implement TopicDetailView, or this cast throws
        // ClassCastException.
        detailView = (TopicDetailView) view;
    }

    // 话题详情
    public void loadTopicDetail(String topicId) {
        LuckPetsApi.getTopicDetail(topicId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult<TopicDetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<TopicDetailBean> result) {
                        // When the server reports failure, its message is shown and the current
                        // topic display is left unchanged.
                        if (result.isSuccess()) {
                            detailView.showTopicDetail(result.getData());
                        } else {
                            detailView.showMsg(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        detailView.showMsg(ErrorHandler.getMessage(t.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // 话题讨论列表
    public void loadTopicDiscuss(boolean isRefresh, String topicId) {
        // A refresh cancels any page still loading, so its late result cannot land in the list
        // that clearData has just emptied. It then starts again from page 1.
        if (isRefresh) {
            if (loadDisposable != null) {
                loadDisposable.dispose();
            }
            index = 1;
            detailView.clearData();
        }
        LuckPetsApi.getTopicDiscuss(
                topicId,
                index,
                pageSize
        )
                .compose(lifeCycleCarrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<TopicDiscussBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored on every subscription, so this always holds the newest list
                        // request.
                        loadDisposable = d;
                    }

                    @Override
                    public void onNext(HttpResult<TopicDiscussBean> result) {
                        if (result.isSuccess()) {
                            detailView.showData(result.getData().getRecords());
                            // The list has ended once the pages fetched cover the total. With
                            // pageSize 10 and total 25, page 2 gives 20 < 25, so more can load and
                            // index becomes 3. Page 3 gives 30 >= 25, so loadMoreEnd is called.
                            // With total 20, page 2 already ends the list.
                            if (index * pageSize >= result.getData().getTotal()) {
                                detailView.loadMoreEnd();
                            } else {
                                detailView.loadMoreComplete();
                            }
                            // Not advanced on failure, so the next load-more asks for the same
                            // page again.
                            index += 1;
                        } else {
                            detailView.showMsg(result.getMessage());
                            detailView.loadMoreComplete();
                        }
                        // Called on both success and server failure, as in onError, so the
                        // pull-to-refresh spinner always stops.
                        detailView.refreshComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        detailView.showMsg(ErrorHandler.getMessage(t.getMessage()));
                        detailView.loadMoreComplete();
                        detailView.refreshComplete();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //创建讨论
    public void createTopicDiscuss(String topicId, String discussContent) {
        // Empty content is checked before login. TextUtils.isEmpty also treats null as empty, so
        // no request goes out and no loading state is shown.
        if (TextUtils.isEmpty(discussContent)) {
            detailView.showMsg("请输入讨论内容");
            return;
        }
        if (!LuckPetsUserManager.isLogin) {
            detailView.showMsg("请先登录");
            return;
        }
        // Each showLoading here is matched by hideLoading in both onNext and onError.
        detailView.showLoading();
        LuckPetsApi.createTopicDiscuss(topicId, discussContent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult result) {
                        // On success the input is cleared, and both the topic and page 1 of the
                        // discussions are fetched again. The server message is shown whether or
                        // not the call succeeded.
                        if (result.isSuccess()) {
                            detailView.clearEditComment();
                            loadTopicDetail(topicId);
                            loadTopicDiscuss(true, topicId);
                        }
                        detailView.showMsg(result.getMessage());
                        detailView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        detailView.showMsg(ErrorHandler.getMessage(t.getMessage()));
                        detailView.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //回复讨论
    public void replyTopicDiscuss(String topicId, String replyContent) {
        if (TextUtils.isEmpty(replyContent)) {
            detailView.showMsg("请输入评论内容");
            return;
        }
        if (!LuckPetsUserManager.isLogin) {
            detailView.showMsg("请先登录");
            return;
        }
        detailView.showLoading();
        (TextUtils.isEmpty(replayDiscussToUserId)
                ? LuckPetsApi.replyTopicDiscuss(replyDiscussId, replyContent)
                : LuckPetsApi.replayTopicDiscussComment(replyDiscussId, replayDiscussToUserId, replyContent))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult result) {
                        if (result.isSuccess()) {
                            detailView.clearEditComment();
                            loadTopicDetail(topicId);
                            loadTopicDiscuss(true, topicId);
                        }
                        detailView.showMsg(result.getMessage());
                        detailView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        detailView.showMsg(ErrorHandler.getMessage(t.getMessage()));
                        detailView.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // 举报话题
    public void reportTopic(String topicId, String reportReason, String reportImgId) {
        // The report result is not checked for success: the server message is shown either way,
        // and loading ends.
        detailView.showLoading();
        LuckPetsApi.reportTopic(topicId, reportReason, reportImgId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult result) {
                        // The same message-then-hide handling is used for success and for
                        // server-side failure.
                        detailView.showMsg(result.getMessage());
                        detailView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        detailView.showMsg(ErrorHandler.getMessage(t.getMessage()));
                        detailView.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    // 举报话题讨论
    public void reportTopicDiscuss(String discussId, String topicId, String reportReason, String reportImgId) {
        detailView.showLoading();
        LuckPetsApi.reportTopicDiscuss(discussId, topicId, reportReason, reportImgId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult result) {
                        detailView.showMsg(result.getMessage());
                        detailView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        detailView.showMsg(ErrorHandler.getMessage(t.getMessage()));
                        detailView.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //获取话题讨论评论列表
    public void getTopicDiscussCommentList(String discussId, int commentPosition, int page, int pageSize) {
        // Uses the caller's page and pageSize; the parameter hides the field of the same name. The
        // discussion paging state in index is left untouched.
        LuckPetsApi.getTopicDiscussCommentList(discussId, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<TopicDiscussCommentListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<TopicDiscussCommentListBean> result) {
                        if (result.isSuccess()) {
                            // commentPosition is passed back unchanged, so the view can attach the
                            // comments to the matching discussion item.
                            detailView.showTopicDiscussCommentList(commentPosition, result.getData().getRecords());
                            // Example: page 3 with pageSize 5 and total 15 gives 15 >= 15, so the
                            // prompt that all comments are loaded is shown. Page 2 gives 10 and
                            // shows nothing.
                            if (page * pageSize >= result.getData().getTotal()) {
                                detailView.showMsg("已加载全部评论");
                            }
                        } else {
                            detailView.showMsg(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        detailView.showMsg(ErrorHandler.getMessage(t.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
