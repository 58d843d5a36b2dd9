/*
 * Fetches the point balance and two paged invite lists on IO threads and hands the results to the
 * attached CoinView on the main thread. The balance call shows the integral and shows or hides the
 * frozen notice by the returned state. Each list keeps its own page index, starting at 1, and a
 * page size of 10. A successful page goes to the view, the index is checked against the server
 * total to decide whether loading ends, and only then is the index advanced. Failures and errors
 * show a message and mark load-more complete, so the same page can be asked for again.
 */
package com.evlavik.luckpets.ui.mine.coin;

import com.evlavik.luckpets.bean.CoinBean;
import com.evlavik.luckpets.bean.InviteFriendBean;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;
import com.evlavik.luckpets.utils.ErrorHandler;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CoinPresenter extends BasePresenter {

  CoinView view;

  /**
   * Page number of the next registered-friend request; it starts at 1 and goes up by one only
   * after a successful page.
   */
  int indexRegisted = 1;
  /**
   * Rows per page for registered friends; together with the index it is used to find the last
   * page.
   */
  int pageSizeRegisted = 10;
  /**
   * Page number of the next unregistered-friend request, kept apart from the registered list's
   * counter.
   */
  int indexUnRegisted = 1;
  int pageSizeUnRegisted = 10;

  @Override protected void attachView(BaseView baseView) {
    view = (CoinView) baseView;
  }

  public void getUserCoin(){
    // The request runs on an IO thread and the callbacks on the main thread, where the view can be
    // updated.
    LuckPetsApi.getUserCoin().subscribeOn(Schedulers.io()).compose(lifeCycleCarrier).observeOn(
        AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult<CoinBean>>() {
      @Override
      public void onSubscribe(Disposable d) {

      }

      @Override public void onNext(HttpResult<CoinBean> coinBeanHttpResult) {
        // A rejected reply shows the server message and returns early, so the balance and frozen
        // notice stay as they were.
        if (!coinBeanHttpResult.isSuccess()){
          view.showMsg(coinBeanHttpResult.getMessage());
          return;
        }

        view.showCoin(coinBeanHttpResult.getData().getIntegral());
        // State 1 hides the frozen notice; any other value, for example 0 or 2, shows it.
        if (coinBeanHttpResult.getData().getState() == 1){
          view.hideFrozen();
        }else {
          view.showFrozen();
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

  public void getRegistedInviteFriend(){
    LuckPetsApi.getInviteFriend(true, indexRegisted, pageSizeRegisted)
    .compose(lifeCycleCarrier)
        .subscribeOn(Schedulers.io()).observeOn(
        AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult<InviteFriendBean>>() {
      @Override
      public void onSubscribe(Disposable d) {
      }

      @Override
      public void onNext(HttpResult<InviteFriendBean> inviteFriendBeanHttpResult) {
        if (inviteFriendBeanHttpResult.isSuccess()){
          view.showRegistedFriend(inviteFriendBeanHttpResult.getData().getRecords());
          // With a total of 25 and a page size of 10: page 1 gives 10 < 25 and page 2 gives 20 <
          // 25, so more may load; page 3 gives 30 >= 25, so loading ends. A total of 0 ends it at
          // once.
          if (indexRegisted * pageSizeRegisted >= inviteFriendBeanHttpResult.getData().getTotal()){
            view.loadMoreEndRegisted();
          }else {
            view.loadMoreCompleteRegisted();
          }
          // The index goes up after the end check, so the check uses the page just received.
          indexRegisted ++;
        }else {
          view.showMsg(inviteFriendBeanHttpResult.getMessage());
          // Load-more is marked complete but the index is not advanced, so the next scroll asks
          // for the same page again.
          view.loadMoreCompleteRegisted();
        }
      }

      @Override
      public void onError(Throwable e) {
        // After a failed request the index also stays put, so the same page is asked for on the
        // next load-more.
        view.showMsg(ErrorHandler.getMessage(e.getMessage()));
        view.loadMoreCompleteRegisted();
      }

      @Override
      public void onComplete() {

      }
    });
  }

  public void getUnRegistedInviteFriend(){
    LuckPetsApi.getInviteFriend(false, indexUnRegisted, pageSizeUnRegisted)
        .compose(lifeCycleCarrier)
        .subscribeOn(Schedulers.io()).observeOn(
        AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult<InviteFriendBean>>() {
      @Override
      public void onSubscribe(Disposable d) {
      }

      @Override
      public void onNext(HttpResult<InviteFriendBean> inviteFriendBeanHttpResult) {
        if (inviteFriendBeanHttpResult.isSuccess()){
          view.showUnRegistedFriend(inviteFriendBeanHttpResult.getData().getRecords());
          // Same end test as the registered list, using the unregistered index and page size.
          if (indexUnRegisted * pageSizeUnRegisted >= inviteFriendBeanHttpResult.getData().getTotal()){
            view.loadMoreEndUnRegisted();
          }else {
            view.loadMoreCompleteUnRegisted();
          }
          indexUnRegisted ++;
        }else {
          view.showMsg(inviteFriendBeanHttpResult.getMessage());
          view.loadMoreCompleteUnRegisted();
        }
      }

      @Override
      public void onError(Throwable e) {
        view.showMsg(ErrorHandler.getMessage(e.getMessage()));
        view.loadMoreCompleteUnRegisted();
      }

      @Override
      public void onComplete() {

      }
    });
  }
}
