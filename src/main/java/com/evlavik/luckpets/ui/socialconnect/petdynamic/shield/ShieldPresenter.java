/*
 * Loads the blocked-user list one page at a time and sends unblock requests, reporting the results
 * to the attached ShieldView. Requests are subscribed on the io scheduler and handled on the
 * Android main thread. index and pageSize carry paging across loadShieldUsers calls.
 * loadDisposable keeps the current load so that a refresh can cancel it before clearing the view.
 */
package com.evlavik.luckpets.ui.socialconnect.petdynamic.shield;

import com.evlavik.luckpets.bean.ShieldBean;
import com.evlavik.luckpets.config.event.LuckPetsEvent;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;
import com.evlavik.luckpets.utils.ErrorHandler;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class ShieldPresenter extends BasePresenter {
    ShieldView v;
    /**
     * The 1-based number of the next page to fetch. It is reset to 1 on refresh and advanced only
     * after a successful page.
     */
    int index = 1;
    int pageSize = 10;
    Disposable loadDisposable;

    @Override
    protected void attachView(BaseView view) {
        v = (ShieldView) view;
    }

    public void loadShieldUsers(boolean isRefresh) {
        if (isRefresh) {
            // Dropping the previous load keeps its page from being appended after the view has
            // been cleared.
            if (loadDisposable != null) {
                loadDisposable.dispose();
            }
            index = 1;
            v.clearData();
        }
        // The loading indicator is hidden on success, server failure and error alike.
        v.showLoading();
        LuckPetsApi.getShieldUsers(index, pageSize)
                .compose(lifeCycleCarrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<ShieldBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        loadDisposable = d;
                    }

                    @Override
                    public void onNext(HttpResult<ShieldBean> result) {
                        if (result.isSuccess()) {
                            v.showData(result.getData().getRecords());
                            // index still names the page just received. With total 15, page 1
                            // gives 10 < 15 and keeps load-more open, while page 2 gives 20 >= 15
                            // and ends it.
                            if (index * pageSize >= result.getData().getTotal()) {
                                v.loadMoreEnd();
                            } else {
                                v.loadMoreComplete();
                            }
                            index++;
                        } else {
                            v.showMsg(result.getMessage());
                            // A failed page leaves index unchanged and load-more open, so the same
                            // page can be requested again.
                            v.loadMoreComplete();
                        }
                        v.hideLoading();
                        v.refreshComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        v.showMsg(ErrorHandler.getMessage(e.getMessage()));
                        v.loadMoreComplete();
                        v.hideLoading();
                        v.refreshComplete();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The first argument is sent as the id to unblock, and ShieldFragment passes the row's user
     * id. position is handed back unchanged to removeData.
     */
    public void cancelShieldUser(String shieldId,int position){
        LuckPetsApi.cancelShieldUser(shieldId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult result) {
                        if (result.isSuccess()){
                            // This is posted on the default EventBus only after a successful
                            // unblock, before the row is removed.
                            EventBus.getDefault().post(new LuckPetsEvent(9));
                            v.removeData(position);
                        }
                        // The server message is shown on success and failure alike.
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


}
