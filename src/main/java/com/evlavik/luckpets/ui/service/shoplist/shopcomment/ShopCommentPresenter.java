/*
 * Fetches one shop's comments page by page and pushes the results into a ShopCommentView. The page
 * number lives in index and moves forward only after a successful reply. A refresh resets it to 1,
 * clears the view and cancels the request saved in loadDisposable. Every reply or error ends the
 * refresh spinner and sets the load-more footer.
 */
package com.evlavik.luckpets.ui.service.shoplist.shopcomment;

import com.evlavik.luckpets.bean.CommentBean;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;
import com.evlavik.luckpets.utils.ErrorHandler;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ShopCommentPresenter extends BasePresenter {

    ShopCommentView commentView;
    /**
     * One-based page number for the next request.
     */
    int index = 1;
    int pageSize = 10;
    Disposable loadDisposable;

    @Override
    protected void attachView(BaseView view) {
        commentView = (ShopCommentView) view;
    }

    public void loadComments(boolean refresh, String shopId) {
        if (refresh) {
            // Cancels the last tracked request so its page cannot land after the list is cleared.
            if (loadDisposable != null) {
                loadDisposable.dispose();
            }
            index = 1;
            commentView.clearData();
        }
        LuckPetsApi.getShopComments(shopId, index, pageSize)
                .compose(lifeCycleCarrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<CommentBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        loadDisposable = d;
                    }

                    @Override
                    public void onNext(HttpResult<CommentBean> commentBeanHttpResult) {
                        if (commentBeanHttpResult.isSuccess()) {
                            commentView.showData(commentBeanHttpResult.getData().getRecords());
                            // Decides whether more pages exist. With total 25 and pageSize 10,
                            // page 1 gives 10 < 25 and page 2 gives 20 < 25, so loadMoreComplete
                            // runs; page 3 gives 30 >= 25, so loadMoreEnd runs. A total of 0 ends
                            // after the first page.
                            if (index * pageSize >= commentBeanHttpResult.getData().getTotal()) {
                                commentView.loadMoreEnd();
                            } else {
                                commentView.loadMoreComplete();
                            }
                            index++;
                        } else {
                            commentView.showMsg(commentBeanHttpResult.getMessage());
                            // On a failed result index stays the same, so the next load-more asks
                            // for the same page again.
                            commentView.loadMoreComplete();
                        }
                        commentView.refreshComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Request or parse errors show a message and release both the footer and
                        // the spinner.
                        commentView.showMsg(ErrorHandler.getMessage(e.getMessage()));
                        commentView.loadMoreComplete();
                        commentView.refreshComplete();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
