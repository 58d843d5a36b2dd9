/*
 * Loads topic pages one at a time and hands them to a TopicsView, with the same paging rules as
 * the news screen. index is the next page number and advances only after a successful page.
 * loadDisposable keeps the latest request so a refresh can cancel it, and type picks which server
 * list is read.
 */
package com.evlavik.luckpets.ui.socialconnect.petcommunity.topics;

import com.evlavik.luckpets.bean.TopicsBean;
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

public class TopicsPresenter extends BasePresenter {
    TopicsView topicsView;
    int index = 1;
    int pageSize = 10;
    Disposable loadDisposable;

    @Override
    protected void attachView(BaseView baseView) {
        topicsView = (TopicsView) baseView;
    }

    /**
     * A refresh cancels the pending request so its page is not appended after clearData, then
     * restarts at page one. Otherwise the page after the last loaded one is requested.
     */
    public void loadTopics(boolean isRefresh, int type) {
        if (isRefresh) {
            if (loadDisposable != null) {
                loadDisposable.dispose();
            }
            index = 1;
            topicsView.clearData();
        }

        Observable<HttpResult<TopicsBean>> res = null;
        // Only TYPE_ALL reads getTopics; any other value reads getMyTopics, so res is never null
        // when subscribed.
        if (type == TopicsFragment.TYPE_ALL) {
            res = LuckPetsApi.getTopics(index, pageSize);
        } else {
            res = LuckPetsApi.getMyTopics(index, pageSize);
        }

        res.compose(lifeCycleCarrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<TopicsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        loadDisposable = d;
                    }

                    @Override
                    public void onNext(HttpResult<TopicsBean> topicsDataHttpResult) {
                        if (topicsDataHttpResult.isSuccess()) {
                            topicsView.showData(topicsDataHttpResult.getData().getRecords());

                            // For example, with total 15 and pageSize 10, page 1 reaches 10 and
                            // keeps load-more on, and page 2 reaches 20 and ends it.
                            if (index * pageSize >= topicsDataHttpResult.getData().getTotal()) {
                                topicsView.loadMoreEnd();
                            } else {
                                topicsView.loadMoreComplete();
                            }
                            index++;
                        } else {
                            topicsView.showMsg(topicsDataHttpResult.getMessage());
                            topicsView.loadMoreComplete();
                        }

                        topicsView.refreshComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        topicsView.showMsg(ErrorHandler.getMessage(e.getMessage()));
                        topicsView.loadMoreComplete();
                        topicsView.refreshComplete();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
