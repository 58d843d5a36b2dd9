/*
 * Loads news pages from the server one at a time and passes the results to a NewsView. index holds
 * the next page number and moves forward only after a successful page. loadDisposable holds the
 * latest list request, so a refresh can cancel it before the list is cleared. newsRead sends the
 * read mark for one record id in its own request.
 */
package com.evlavik.luckpets.ui.socialconnect.petcommunity.news;

import com.evlavik.luckpets.bean.NewsBean;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;
import com.evlavik.luckpets.utils.ErrorHandler;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class NewsPresenter extends BasePresenter {
    NewsView newsView;
    /**
     * One-based number of the next page to request; set back to 1 on every refresh.
     */
    int index = 1;
    int pageSize = 10;
    Disposable loadDisposable;
    private int type;

    @Override
    protected void attachView(BaseView baseView) {
        newsView = (NewsView) baseView;
    }

    /**
     * With isRefresh true, the pending list request is cancelled first so its page cannot be
     * appended after the clear, and paging restarts at page one. With false, the page after the
     * last loaded one is requested.
     */
    public void loadMessage(boolean isRefresh, int type) {
        if (isRefresh) {
            if (loadDisposable != null) {
                loadDisposable.dispose();
            }
            index = 1;
            newsView.clearData();
        }

        LuckPetsApi.getNews(index, pageSize, type)
                .compose(lifeCycleCarrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<NewsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        loadDisposable = d;
                    }

                    @Override
                    public void onNext(HttpResult<NewsBean> httpResult) {
                        if (httpResult.isSuccess()) {
                            newsView.showData(httpResult.getData().getRecords());

                            // Ends paging once the pages fetched so far cover the total. With
                            // pageSize 10 and total 25, pages 1 and 2 reach 10 and 20 and allow
                            // more, and page 3 reaches 30 and ends it. A total of 0 ends after
                            // page 1.
                            if (index * pageSize >= httpResult.getData().getTotal()) {
                                newsView.loadMoreEnd();
                            } else {
                                newsView.loadMoreComplete();
                            }
                            index++;
                        } else {
                            newsView.showMsg(httpResult.getMessage());
                            newsView.loadMoreComplete();
                        }

                        newsView.refreshComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onError stops the spinner and ends the pending load-more so it can run again.
                        newsView.showMsg(ErrorHandler.getMessage(e.getMessage()));
                        newsView.loadMoreComplete();
                        newsView.refreshComplete();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void newsRead(String id) {
        LuckPetsApi.newsRead(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult httpResult) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
