/*
 * Loads one status-filtered list of foster orders page by page and runs per-order actions (cancel,
 * delete, fetch the pickup code), passing every result to the view that attachView stores. Each
 * request runs on the io scheduler, delivers on the Android main thread and is bound through
 * lifeCycleCarrier. loadFosterOrder keeps the page counter and the last load subscription across
 * calls. A refresh disposes that subscription, resets the counter and clears the view before it
 * requests page one. The view must be attached before any request, because every callback reaches
 * it through that field.
 */
package com.evlavik.luckpets.ui.mine.fosterorder.fosterorderitem;

import android.annotation.SuppressLint;

import com.evlavik.luckpets.bean.OrderCodeBean;
import com.evlavik.luckpets.bean.OrderListBean;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;
import com.evlavik.luckpets.utils.ErrorHandler;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FosterOrderItemPresenter extends BasePresenter {
    int index = 1; //页码
    int pageSize = 10; //分页大小
    /**
     * Holds the subscription of the latest page load, so a refresh can cancel a request that is
     * still running.
     */
    Disposable loadDisposable;

    private int orderStatus;//记录需要获取的状态
    FosterOrderItemView orderItemView;

    @Override
    protected void attachView(BaseView view) {
        // Throws ClassCastException if the given view does not implement FosterOrderItemView.
        orderItemView = (FosterOrderItemView) view;
    }

    @SuppressLint("CheckResult")
    public void loadFosterOrder(int uid, int orderStatus, boolean refresh) {
        this.orderStatus = orderStatus;
        // Disposing before the reset stops an older page's response from being appended to the
        // list after it has been cleared.
        if (refresh) {
            if (loadDisposable != null) {
                loadDisposable.dispose();
            }
            index = 1;
            orderItemView.clearData();
        }
        LuckPetsApi.getOrderList(uid, orderStatus, index, pageSize)
                .compose(lifeCycleCarrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<OrderListBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        loadDisposable = disposable;
                    }

                    @Override
                    public void onNext(HttpResult<OrderListBean> result) {
                        if (result.isSuccess()) {
                            orderItemView.showFosterOrder(result.getData().getRecords());

                            // With total 25 and pageSize 10, pages 1 and 2 give 10 and 20, which
                            // are below 25, so they call loadMoreComplete. Page 3 gives 30 >= 25
                            // and calls loadMoreEnd. An empty result with total 0 ends paging at
                            // once.
                            if (index * pageSize >= result.getData().getTotal()) {
                                orderItemView.loadMoreEnd();
                            } else {
                                orderItemView.loadMoreComplete();
                            }
                            // The page counter advances only on success, so a failed page is asked
                            // for again on the next load-more.
                            index++;
                        } else {
                            orderItemView.showMsg(result.getMessage());
                            orderItemView.loadMoreComplete();
                        }
                        // Runs on both branches so the refresh indicator stops whether or not the
                        // server reports success.
                        orderItemView.refreshComplete();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        orderItemView.showMsg(ErrorHandler.getMessage(throwable.getMessage()));
                        orderItemView.loadMoreComplete();
                        orderItemView.refreshComplete();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void remind(String orderId) {
        //TODO:提醒商家接单
        orderItemView.showMsg("已提醒商家接单");
    }

    @SuppressLint("CheckResult")
    public void cancelOrderInfo(String petId
            , String orderId
            , OrderListBean.RecordsBean recordsBean
            , int position) {
        // Each outcome pairs this with hideLoading in onNext or onError, so the indicator is
        // dismissed on success, failure and error alike.
        orderItemView.showLoading();
        LuckPetsApi.cancelOrderInfo(petId,orderId)
                .compose(lifeCycleCarrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResult result) {
                        // On success the record is changed in place and only its row is redrawn,
                        // without reloading the list.
                        if (result.isSuccess()) {
                            // 6: cancelled
                            recordsBean.setOrderStatus(6);
                            orderItemView.refreshData(position);
                        }
                        // The server message is shown whether the cancel succeeded or not.
                        orderItemView.showMsg(ErrorHandler.getMessage(result.getMessage()));
                        orderItemView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        orderItemView.showMsg(ErrorHandler.getMessage(throwable.getMessage()));
                        orderItemView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void remove(String petId, String orderId, int position) {
        LuckPetsApi.deleteOrder(petId,orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResult result) {
                        // The row at the caller's position is removed only when the server
                        // confirms the delete. The message is shown in both cases.
                        if (result.isSuccess())
                            orderItemView.removeData(position);
                        orderItemView.showMsg(result.getMessage());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        orderItemView.showMsg(ErrorHandler.getMessage(throwable.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @SuppressLint("CheckResult")
    public void loadOrderCode(String orderId) {
        LuckPetsApi.getOrderCode(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult<OrderCodeBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResult<OrderCodeBean> result) {
                        // A successful response hands only the order code string to the view. A
                        // failed one shows the server message instead.
                        if (result.isSuccess())
                            orderItemView.showOrderCode(result.getData().getOrderCode());
                        else
                            orderItemView.showMsg(result.getMessage());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        orderItemView.showMsg(ErrorHandler.getMessage(throwable.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
