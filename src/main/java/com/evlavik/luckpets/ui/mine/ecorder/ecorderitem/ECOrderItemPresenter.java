/*
 * Loads and changes mall orders for one list page, calling back into the attached ECOrderItemView.
 * loadOrderList pages through the server list with index and pageSize, going back to page 1 and
 * clearing the view on refresh. Cancel, delete and confirm-receipt each send one request and, on
 * success, patch the shown list in place instead of reloading it. Every request's result is
 * observed on the main thread, so the view calls happen there.
 */
package com.evlavik.luckpets.ui.mine.ecorder.ecorderitem;

import com.evlavik.luckpets.bean.ECOrderListBean;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;
import com.evlavik.luckpets.utils.ErrorHandler;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ECOrderItemPresenter extends BasePresenter {

  ECOrderItemView v;

  /**
   * 1-based number of the next page to request; reset to 1 on refresh and advanced only after a
   * successful page.
   */
  int index = 1;
  int pageSize = 10;
  /**
   * Handle of the latest list request, kept so a refresh can cancel it.
   */
  Disposable loadDisposable;
  private int orderStatus;

  @Override
  protected void attachView(BaseView baseView) {
    v = (ECOrderItemView) baseView;
  }

  /**
   * isRefresh is true for the first load, pull-to-refresh and the refresh event, and false for
   * load-more. A refresh disposes any list request in flight, resets index and clears the view
   * before asking again, so a late page from the old request can't land in the new list.
   */
  public void loadOrderList(int orderType, boolean isRefresh) {
    this.orderStatus = orderType;
    if (isRefresh) {
      if (loadDisposable != null) {
          loadDisposable.dispose();
      }
      index = 1;
      v.clearData();
    }
    LuckPetsApi.getECOrderList(this.orderStatus, index, pageSize).compose(lifeCycleCarrier).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult<ECOrderListBean>>() {
      @Override
      public void onSubscribe(Disposable d) {
          loadDisposable = d;
      }

      @Override
      public void onNext(HttpResult<ECOrderListBean> o) {
        if (o.isSuccess()) {
          v.showOrder(o.getData().getRecords());
          // The check uses the page just loaded: with index 2, pageSize 10 and total 17, 20 >= 17
          // ends paging; with total 25, 20 < 25 allows more and index becomes 3.
          if (index * pageSize >= o.getData().getTotal()) {
            v.loadMoreEnd();
          } else {
            v.loadMoreComplete();
          }
          index++;
        } else {
          // index is not advanced on failure, so the next load-more asks for the same page again.
          v.showMsg(o.getMessage());
          v.loadMoreComplete();
        }
        // Runs for every response, stopping the spinner whether this call was a refresh or a
        // load-more.
        v.refreshComplete();
      }

      @Override
      public void onError(Throwable e) {
        v.showMsg(ErrorHandler.getMessage(e.getMessage()));
        v.loadMoreComplete();
        v.refreshComplete();
      }

      @Override
      public void onComplete() {

      }
    });
  }

  public void cancelOrderInfo(ECOrderListBean.RecordsBean o) {
    v.showLoading();
    LuckPetsApi.cancelECOrder(o.getOrderId()).compose(lifeCycleCarrier).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult>() {
      @Override
      public void onSubscribe(Disposable d) {

      }

      @Override
      public void onNext(HttpResult result) {
        if (result.isSuccess()) {
          // 2 is the code the tab list gives for cancelled; the row is changed in place and stays
          // in this page until the next refresh.
          o.setOrderStatus(2);
          v.refreshData();
        }
        // A message is shown whether the server accepted the cancel or not.
        v.showMsg(ErrorHandler.getMessage(result.getMessage()));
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
   * No loading dialog is shown for delete; on success the row at the position captured at click
   * time is removed.
   */
  public void delete(String orderId, int position) {
    LuckPetsApi.deleteECOrder(orderId).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()).compose(lifeCycleCarrier)
        .subscribe(new Observer<HttpResult>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(HttpResult o) {
            if (o.isSuccess()) {
              v.removeData(position);
            }
            v.showMsg(o.getMessage());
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

  /**
   * Purely local: only a confirmation message is shown.
   */
  public void remind() {
    v.showMsg("已提醒商家发货");
  }

  public void receiptOrderEC(ECOrderListBean.RecordsBean o) {
    v.showLoading();
    LuckPetsApi.receiptOrderEC(o.getOrderId())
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
                  // 5 is the code the tab list gives for completed; the row is updated in place,
                  // not reloaded.
                  o.setOrderStatus(5);
                  v.refreshData();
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
