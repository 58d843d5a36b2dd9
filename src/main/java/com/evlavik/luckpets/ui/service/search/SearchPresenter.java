/*
 * Fetches the search history and the recommendations for a search kind, and deletes the history.
 * Each request runs on the IO scheduler, delivers its result on the main thread and passes through
 * lifeCycleCarrier. Successful results go to the SearchView set in attachView, and errors become a
 * message through ErrorHandler. Only the deletion shows a loading indicator, and it hides it in
 * both onNext and onError.
 */
package com.evlavik.luckpets.ui.service.search;

import com.evlavik.luckpets.bean.SearchBean;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;
import com.evlavik.luckpets.utils.ErrorHandler;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SearchPresenter extends BasePresenter{
    /**
     * Set by attachView. Every callback below uses it, so the view must be attached before any
     * request starts.
     */
    SearchView searchView;

    @Override
    protected void attachView(BaseView view) {
        // The cast throws ClassCastException if the attached view does not implement SearchView.
        this.searchView = (SearchView)view;
    }

    /**
     *  获取搜索历史
     */
    public void loadSearchHistory(int searchKind) {
        LuckPetsApi.getSearchHistory(searchKind)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult<List<SearchBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<List<SearchBean>> httpResult) {
                        // An unsuccessful HttpResult is dropped silently: no message is shown and
                        // the existing labels stay.
                        if(httpResult.isSuccess()) {
                            searchView.showHistory(httpResult.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The raw exception message is mapped by ErrorHandler before it is shown.
                        searchView.showMsg(ErrorHandler.getMessage(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     *  获取搜索推荐
     */
    public void loadSearchRecommend(int searchKind) {
        LuckPetsApi.getSearchRecommend(searchKind)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult<List<SearchBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<List<SearchBean>> httpResult) {
                        if(httpResult.isSuccess()) {
                            searchView.showSearchRecommend(httpResult.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        searchView.showMsg(ErrorHandler.getMessage(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     *  删除搜索历史
     */
    public void deleteSearchHistory(int searchKind) {
        // The loading indicator is shown before the request starts, and the onNext and onError
        // below both hide it.
        searchView.showLoading();
        LuckPetsApi.deleteSearchHistory(searchKind)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult<List<SearchBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<List<SearchBean>> httpResult) {
                        // Labels are cleared only on success, but the server message is shown in
                        // either case. The returned data list is not read.
                        if(httpResult.isSuccess()) {
                            searchView.deleteSearchHistory();
                        }
                        searchView.showMsg(httpResult.getMessage());
                        searchView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        searchView.showMsg(ErrorHandler.getMessage(e.getMessage()));
                        searchView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
