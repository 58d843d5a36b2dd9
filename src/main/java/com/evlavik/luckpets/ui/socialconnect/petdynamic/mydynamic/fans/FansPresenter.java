/*
 * Loads fan users page by page into a FansView and toggles following for one of them.
 * getFansUserList keeps a page cursor and the current subscription across calls: a fresh load
 * resets the cursor and cancels the prior request before asking for page 1, and a load-more
 * continues from the last successful page. follow sends a cancel or an add request depending on
 * the current state and reports the flipped state back by list position. attachView must have set
 * view before either method runs.
 */
package com.evlavik.luckpets.ui.socialconnect.petdynamic.mydynamic.fans;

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

public class FansPresenter extends BasePresenter {
    FansView view;
    /**
     * Page to request next, counted from 1; only a successful page moves it forward.
     */
    int index=1;
    int pageSize=10;
    /**
     * Held so that a refresh can cancel an earlier list request whose reply would otherwise append
     * to the cleared list.
     */
    Disposable listDisposable;
    @Override
    protected void attachView(BaseView view) {
        // The cast throws if the attached view does not implement FansView.
        this.view= (FansView) view;
    }


    public void getFansUserList(boolean isFresh){
        if(isFresh){
            if(listDisposable!=null){
                listDisposable.dispose();
            }
            index=1;
            view.clearData();
        }
        LuckPetsApi.getFansUserList(index,pageSize)
                .compose(lifeCycleCarrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<UserListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        listDisposable=d;
                    }

                    @Override
                    public void onNext(HttpResult<UserListBean> result) {
                        if(result.isSuccess()){
                            view.showData(result.getData().getRecords());
                            // With pageSize 10 and total 15, page 1 gives 10 < 15 so load-more
                            // continues; page 2 gives 20 >= 15 and the list is marked as ended.
                            if(index*pageSize>=result.getData().getTotal()){
                                view.loadMoreEnd();
                            }else{
                                view.loadMoreComplete();
                            }
                            // Not advanced on failure, so the next load-more retries the same
                            // page.
                            index++;
                        }else{
                            view.showMsg(result.getMessage());
                            view.loadMoreComplete();
                        }
                        view.refreshComplete();
                    }



                    @Override
                    public void onError(Throwable e) {
                        view.showMsg(ErrorHandler.getMessage(e.getMessage()));
                        view.loadMoreComplete();
                        view.refreshComplete();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void follow(String userId, boolean isFollow, int position) {
        // Each path below ends in hideLoading: success, server failure and error alike.
        view.showLoading();
        Observable<HttpResult> result;
        // isFollow is the state before the click: true sends cancelFollow, false sends addFollow.
        if(isFollow){
            result=LuckPetsApi.cancelFollow(userId);
        }else{
            result=LuckPetsApi.addFollow(userId);
        }
        result
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult result) {
                        if(result.isSuccess()){
                            // Reports the inverted state for the row at position; for example,
                            // true becomes false after a cancel.
                            view.showFollow(!isFollow, position);
                        }else{
                            view.showMsg(result.getMessage());
                        }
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
