/*
 * Loads the other-service list one page at a time and drives an OtherServiceView with the results.
 * A fresh load cancels the running request, goes back to page 1, saves the keyword and clears the
 * view; later pages reuse that keyword and the current page number. A reply either appends records
 * and says whether more pages remain, or shows a message, and both success and failure end the
 * loading and refresh indicators.
 */
package com.evlavik.luckpets.ui.service.otherservice;

import com.evlavik.luckpets.bean.OtherServiceBean;
import com.evlavik.luckpets.config.GlobalConfig;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;
import com.evlavik.luckpets.utils.ErrorHandler;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class OtherServicePresenter extends BasePresenter {
    OtherServiceView v;
    /**
     * Page to request next, starting at 1; it moves on only after a successful page.
     */
    int index = 1;
    int pageSize = 10;
    /**
     * The running request, kept so a fresh load can cancel it and stop an old page from landing in
     * the cleared list.
     */
    Disposable loadDisposable;
    /** The keyword the first page was asked with; the later pages of that list keep it. */
    String pageKeyWord = "";

    @Override
    protected void attachView(BaseView baseView) {
        this.v = (OtherServiceView) baseView;
    }

    public void loadServices(boolean isFresh, int type, String keyWord, int sort) {
        if (isFresh) {
            if (loadDisposable != null) {
                loadDisposable.dispose();
            }
            index = 1;
            // The keyword is only taken on a fresh load; a load-more call's keyword is ignored.
            pageKeyWord = keyWord;
            v.clearData();
        }
        v.showLoading();
        LuckPetsApi.getOtherServices(type, index, pageSize, pageKeyWord, sort, GlobalConfig.latitude, GlobalConfig.longitude)
                .compose(lifeCycleCarrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<OtherServiceBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        loadDisposable = d;
                    }

                    @Override
                    public void onNext(HttpResult<OtherServiceBean> result) {
                        if (result.isSuccess()) {
                            v.showOtherServiceData(result.getData().getRecords());
                            // With pageSize 10 and total 25, pages 1 and 2 give 10 and 20, which
                            // is below 25, so more can load; page 3 gives 30 >= 25 and ends
                            // paging, and a total of 0 ends it on page 1.
                            if (index * pageSize >= result.getData().getTotal()) {
                                v.loadMoreEnd();
                            } else {
                                v.loadMoreComplete();
                            }
                            index++;
                        } else {
                            // A failed page leaves index unchanged and calls loadMoreComplete
                            // rather than loadMoreEnd, so the next load more asks for the same
                            // page again.
                            v.showMsg(result.getMessage());
                            v.loadMoreComplete();
                        }
                        v.hideLoading();
                        v.refreshComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        v.hideLoading();
                        v.showMsg(ErrorHandler.getMessage(e.getMessage()));
                        // The same applies to errors: loading can be retried from the same page.
                        v.loadMoreComplete();
                        v.refreshComplete();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
