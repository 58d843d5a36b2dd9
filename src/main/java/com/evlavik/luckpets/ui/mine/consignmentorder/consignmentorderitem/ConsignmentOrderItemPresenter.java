/*
 * Loads a paged list of transport orders into a ConsignmentOrderItemView and runs per-order
 * actions on it: cancel, delete and fetching an order code. Each request runs on the IO scheduler
 * and reports back on the Android main thread, where the result is pushed into the view.
 * attachView must run before any request, because every callback uses view. The page number index
 * is shared across list loads, moves forward after each successful page, and is reset by a
 * refresh.
 */
package com.evlavik.luckpets.ui.mine.consignmentorder.consignmentorderitem;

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

public class ConsignmentOrderItemPresenter extends BasePresenter {

    ConsignmentOrderItemView view;

    int index = 1;// 当前页码
    int pageSize = 10;// 每页个数
    /**
     * Holds the subscription of the latest list request, so that a refresh can dispose of it
     * before the page number is reset.
     */
    Disposable loadDisposable;
    private int orderStatus;

    @Override
    protected void attachView(BaseView rootView) {
        // Throws ClassCastException if the attached view does not implement
        // ConsignmentOrderItemView.
        this.view = (ConsignmentOrderItemView) rootView;
    }

    /**
     * Loads one page for the given type and status. Call it with refresh false to page forward, or
     * with refresh true to start over from page 1 on an empty list.
     */
    public void loadFosterOrder(int type, int status, boolean refresh) {
        orderStatus = status;
        // A refresh first disposes of any list request still in flight, so a late reply cannot
        // append rows or advance index after the list has been reset.
        if (refresh) {
            if (loadDisposable != null) {
                loadDisposable.dispose();
            }
            index = 1;
            view.clearData();
        }

        LuckPetsApi.getTransportOrderList(type, status, index, pageSize)
                .compose(lifeCycleCarrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<OrderListBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        loadDisposable = d;
                    }

                    @Override
                    public void onNext(HttpResult<OrderListBean> result) {
                        if (result.isSuccess()) {
                            view.showFosterOrder(result.getData().getRecords());
                            // Paging ends once the pages loaded cover the total. For example,
                            // index 2, pageSize 10 and total 15 give 20 >= 15, so load-more stops;
                            // with a total of 25 it would continue.
                            if (index * pageSize >= result.getData().getTotal()) {
                                view.loadMoreEnd();
                            } else {
                                view.loadMoreComplete();
                            }
                            // index moves forward only on success, so a failed page is requested
                            // again with the same number on the next load.
                            index++;
                        } else {
                            view.showMsg(result.getMessage());
                            view.loadMoreComplete();
                        }

                        // Runs on both success and failure, and onError also calls it, so the
                        // refresh indicator stops in each case.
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

    public void remind(String orderId) {
        view.showMsg("已提醒商家接单");
    }

    /**
     * Cancels one order. On success the row item is set to status 6 in place and only that
     * position is redrawn, without reloading the list.
     */
    public void cancelOrderInfo(String orderId, String orderNo, OrderListBean.RecordsBean item, int position) {
        view.showLoading();
        LuckPetsApi.cancelTransportOrderInfo(orderId, orderNo)
                .compose(lifeCycleCarrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult result) {
                        if (result.isSuccess()) {
                            item.setOrderStatus(6);
                            view.refreshData(position);
                        }

                        // The message is shown whether or not the cancel succeeded, and the
                        // loading indicator opened above is closed in both onNext and onError.
                        view.showMsg(ErrorHandler.getMessage(result.getMessage()));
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

    /**
     * Deletes one order without a loading indicator. The row at position is removed only on
     * success, while the server message is shown either way.
     */
    public void remove(String orderId, String orderNo, int position) {
        LuckPetsApi.deleteTransportOrder(orderId, orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HttpResult result) {
                        if (result.isSuccess()) {
                            view.removeData(position);
                        }
                        view.showMsg(result.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showMsg(ErrorHandler.getMessage(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Fetches the code for one order and passes it to the view, or shows the server message when
     * the result is not a success.
     */
    public void loadOrderCode(String orderId) {
        LuckPetsApi.getTransportOrderCode(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult<OrderCodeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HttpResult<OrderCodeBean> result) {
                        if (result.isSuccess()) {
                            view.showOrderCode(result.getData().getOrderCode());
                        } else {
                            view.showMsg(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showMsg(ErrorHandler.getMessage(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
