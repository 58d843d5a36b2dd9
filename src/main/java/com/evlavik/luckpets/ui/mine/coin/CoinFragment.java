/*
 * Shows the user's point balance, a frozen notice, and two paged lists of invited friends, one
 * registered and one unregistered. initView gives each RecyclerView an empty adapter and a
 * load-more listener. initLazyView then asks the presenter for the balance and for the first page
 * of each list. Each page the presenter returns is appended to its adapter, and the presenter then
 * signals whether more pages may load or the list has ended. Tapping the balance area opens
 * CoinDetailFragment.
 */
package com.evlavik.luckpets.ui.mine.coin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.InviteFriendBean;
import com.evlavik.luckpets.ui.adapter.InviteAdapter;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.mine.coin.coindetail.CoinDetailFragment;
import com.evlavik.luckpets.utils.SpacesVerticalDecoration;
import com.evlavik.luckpets.utils.TypeSafer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CoinFragment extends BaseBackFragment<CoinView, CoinPresenter> implements CoinView {

  @BindView(R.id.tv_coin) TextView       tvCoin;
  @BindView(R.id.rv_registed) RecyclerView rvRegisted;
  @BindView(R.id.rv_unRegisted) RecyclerView rvUnRegisted;
  @BindView(R.id.tv_frozen) TextView       tvFrozen;


  InviteAdapter registedAdapter;
  InviteAdapter unRegistedAdapter;

  @Override
  protected int setLayout() {
    return R.layout.fragment_coin;
  }

  @Override
  public String setTitle() {
    return "我的积分";
  }

  @Override
  protected CoinPresenter initPresenter() {
    return new CoinPresenter();
  }

  @Override
  public void initView(Bundle bundle, View view) {
    initRegisted();
    initUnRegisted();
  }

  /**
   * Load-more on this list calls the presenter again, which asks for the page its own counter
   * points at, so rows only build up.
   */
  private void initRegisted(){
    registedAdapter = new InviteAdapter(new ArrayList<>());
    rvRegisted.setLayoutManager(new LinearLayoutManager(_mActivity));
    // Rows are spaced by 11. The next line turns off change animations, and requireNonNull throws
    // if the list has no item animator.
    rvRegisted.addItemDecoration(new SpacesVerticalDecoration(11));
    ((SimpleItemAnimator) Objects.requireNonNull(rvRegisted.getItemAnimator())).setSupportsChangeAnimations(false);
    registedAdapter.setEnableLoadMore(true);
    // The adapter shows this view when the list holds no rows.
    registedAdapter.setEmptyView(LayoutInflater.from(_mActivity).inflate(R.layout.layout_empty, null));
    // Passing rvRegisted lets the adapter fire this callback when that list is scrolled to its
    // end.
    registedAdapter.setOnLoadMoreListener(() -> presenter.getRegistedInviteFriend(), rvRegisted);
    rvRegisted.setAdapter(registedAdapter);
  }

  /**
   * Same setup as initRegisted, but load-more asks for unregistered friends and the rows go to
   * unRegistedAdapter.
   */
  private void initUnRegisted(){
    unRegistedAdapter = new InviteAdapter(new ArrayList<>());
    rvUnRegisted.setLayoutManager(new LinearLayoutManager(_mActivity));
    rvUnRegisted.addItemDecoration(new SpacesVerticalDecoration(11));
    ((SimpleItemAnimator) Objects.requireNonNull(rvUnRegisted.getItemAnimator())).setSupportsChangeAnimations(false);
    unRegistedAdapter.setEnableLoadMore(true);
    unRegistedAdapter.setEmptyView(LayoutInflater.from(_mActivity).inflate(R.layout.layout_empty, null));
    unRegistedAdapter.setOnLoadMoreListener(() -> presenter.getUnRegistedInviteFriend(), rvUnRegisted);
    rvUnRegisted.setAdapter(unRegistedAdapter);
  }

  @Override
  public void initLazyView(Bundle bundle) {
    // The three requests run separately with their own callbacks, so they can finish in any order.
    presenter.getUserCoin();
    presenter.getRegistedInviteFriend();
    presenter.getUnRegistedInviteFriend();
  }

  @Override
  public void showCoin(int coin) {
    // For example, a balance of 120 shows as "120".
    TypeSafer.text(tvCoin, String.valueOf(coin));

  }

  @Override
  public void showRegistedFriend(List<InviteFriendBean.RecordsBean> list) {
    // addData appends, so each page lands after the rows already shown.
    registedAdapter.addData(list);
  }

  @Override
  public void loadMoreCompleteRegisted() {
    // Lets the adapter fire load-more again for the next page.
    registedAdapter.loadMoreComplete();
  }

  @Override
  public void loadMoreEndRegisted() {
    // Stops further load-more calls for the registered list.
    registedAdapter.loadMoreEnd();

  }

  @Override
  public void loadMoreCompleteUnRegisted() {
    unRegistedAdapter.loadMoreComplete();
  }

  @Override
  public void loadMoreEndUnRegisted() {
    unRegistedAdapter.loadMoreEnd();
  }

  @Override
  public void showFrozen() {
    // Made visible when the presenter gets an account state other than 1.
    tvFrozen.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideFrozen() {
    tvFrozen.setVisibility(View.GONE);
  }

  @OnClick(R.id.ll_coin)
  @Override
  public void jumpToCoinDetail() {
    start(new CoinDetailFragment());
  }

  @Override
  public void showUnRegistedFriend(List<InviteFriendBean.RecordsBean> list) {
    // Appends the same way as showRegistedFriend, but to the unregistered list.
    unRegistedAdapter.addData(list);
  }
}
