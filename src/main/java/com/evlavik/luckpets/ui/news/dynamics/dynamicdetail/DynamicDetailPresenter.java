/*
 * Presenter for the detail screen of one dynamic. loadComments pages through
 * LuckPetsApi.commentDynamicList and hands results to DynamicDetailView on the main thread,
 * keeping index and pageSize across calls. like and unLike send one request each, with a loading
 * indicator, and call changeLike on success. attachView must run before any call. Only the comment
 * load is composed with lifeCycleCarrier.
 */
package com.evlavik.luckpets.ui.news.dynamics.dynamicdetail;

import com.evlavik.luckpets.bean.CommentDynamicListBean;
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

    DynamicDetailView v;
    /**
     * 1-based number of the next comment page to request. It is raised only after a successful
     * page.
     */
    int index=1;
    int pageSize=10;
    /**
     * Subscription of the latest comment load, disposed on refresh so an older page cannot land
     * after clearData.
     */
    Disposable loadDisposable;

    @Override
    protected void attachView(BaseView view) {
        v= (DynamicDetailView) view;
    }

    /**
     * dynamicId selects which post's comments to load. isRefresh true clears the list and restarts
     * at page 1; false fetches the page at index.
     */
    public void loadComments(boolean isRefresh, String dynamicId){
        if(isRefresh) {
            if (loadDisposable != null) {
                loadDisposable.dispose();
            }
            index=1;
            v.clearData();
        }
        LuckPetsApi.commentDynamicList(dynamicId,index,pageSize).compose(lifeCycleCarrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<CommentDynamicListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        loadDisposable = d;
                    }

                    @Override
                    public void onNext(HttpResult<CommentDynamicListBean> result) {
                        if(result.isSuccess()) {
                            v.showData(result.getData().getRecords());
                            // With total 10 and pageSize 10, page 1 gives 10 >= 10, so the first
                            // page already calls loadMoreEnd. With total 11 the first page calls
                            // loadMoreComplete, and page 2 (20 >= 11) ends paging. Unlike the feed
                            // presenter, no refresh state is reported here.
                            if(index*pageSize>=result.getData().getTotal())
                                v.loadMoreEnd();
                            else v.loadMoreComplete();
                            index+=1;
                        } else {
                            // A failed result keeps index unchanged, so the next load-more asks
                            // for the same page.
                            v.showMsg(result.getMessage());
                            v.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Load-more is reset so the list can try again; index is unchanged.
                        v.showMsg(ErrorHandler.getMessage(e.getMessage()));
                        v.loadMoreComplete();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void unLike(String dynamicId) {
        // showLoading is paired with hideLoading in both onNext and onError, so the indicator
        // always clears.
        v.showLoading();
        LuckPetsApi.unLikeDynamic(dynamicId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult result) {
                        if(result.isSuccess()) {
                            // changeLike runs before the message, so the icon and the bean's flag
                            // change only after the server confirms success.
                            v.changeLike(false);
                        }
                        // The server message is shown whether or not the request succeeded.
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

    /**
     * This mirrors unLike, but sends a like and passes true to changeLike.
     */
    public void like(String dynamicId) {
        v.showLoading();
        LuckPetsApi.likeDynamic(dynamicId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult result) {
                        if(result.isSuccess()) {
                            v.changeLike(true);
                        }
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
