/*
 * Loads foster services page by page from LuckPetsApi and pushes each page, its paging state and
 * any error to the attached FosterServiceView. A refresh cancels the running request, resets to
 * the first page, stores the filter and empties the view's list. A load-more reuses the stored
 * filter and the current page number. Results are handled on the main thread, and both the success
 * and the error path end the loading indicator and the refresh state.
 */
package com.evlavik.luckpets.ui.service.fosterservice;

import com.evlavik.luckpets.bean.FosterServiceBean;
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

public class FosterServicePresenter extends BasePresenter {

    /**
     * Set by attachView through a cast, so the attached view must implement FosterServiceView.
     */
    FosterServiceView view;

    /**
     * The next page to ask for, starting at 1; it advances only after a successful page.
     */
    int index = 1;
    int pageSize = 10;
    /**
     * The request in flight, kept so a refresh can cancel it before its rows land in the freshly
     * cleared list.
     */
    Disposable loadDisposable;
    /** The filter the first page was asked with; the later pages of that list keep it. */
    String pageFilter = "";

    @Override
    protected void attachView(BaseView view) {
        this.view = (FosterServiceView) view;
    }

    public void loadServices(boolean isRefresh, int petType, String filter, int sort) {
        if (isRefresh) {
            if (loadDisposable != null) {
                loadDisposable.dispose();
            }
            index = 1;
            // The filter argument is read only here; load-more calls ignore theirs.
            pageFilter = filter;
            view.clearData();
        }
        view.showLoading();

        // The position is read from GlobalConfig at the moment of the call.
        LuckPetsApi.getFosterServices(
                petType, index, pageSize, pageFilter, sort, GlobalConfig.latitude, GlobalConfig.longitude)
                .compose(lifeCycleCarrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<FosterServiceBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        loadDisposable = d;
                    }

                    @Override
                    public void onNext(HttpResult<FosterServiceBean> result) {
                        if (result.isSuccess()) {
                            view.showFosterServiceData(result.getData().getRecords());
                            // Compares rows served so far to the total. With 25 rows, pages 1 and
                            // 2 give 10 and 20, both below 25, so load-more stays on; page 3 gives
                            // 30 and ends it.
                            if (index * pageSize < result.getData().getTotal()) {
                                view.loadMoreComplete();
                            } else {
                                view.loadMoreEnd();
                            }
                            ++index;
                        } else {
                            // On failure the index stays put, so the next load-more asks for the
                            // same page again.
                            view.showMsg(result.getMessage());
                            view.loadMoreComplete();
                        }
                        view.hideLoading();
                        view.refreshComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showMsg(ErrorHandler.getMessage(e.getMessage()));
                        view.loadMoreComplete();
                        view.hideLoading();
                        view.refreshComplete();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
