/*
 * Shows the refund progress of one order. The constructor stores the order id, shop id and
 * pet-shop flag. initView puts an empty list adapter on the RecyclerView, prints the order id and
 * asks the presenter to load. showProgress later fills in the price, account, time, reason and
 * step list from the returned bean. The presenter calls showProgress only on a successful reply,
 * so until then every field except the order code stays as the layout left it.
 */
package com.evlavik.luckpets.ui.mine.applyrefund.refundprogress;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.RefundProcessBean;
import com.evlavik.luckpets.ui.adapter.RefundProgressAdapter;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.view.ExpandedLinearLayoutManager;
import com.evlavik.luckpets.utils.TypeSafer;

import java.util.ArrayList;

/**
 * 退款进度
 */
public class RefundProgressFragment extends BaseBackFragment<RefundProgressView, RefundProgressPresenter>
    implements RefundProgressView {


  @BindView(R.id.rv) RecyclerView         rv;
  @BindView(R.id.tv_price) TextView  tvPrice;
  @BindView(R.id.tv_account) TextView  tvAccount;
  @BindView(R.id.tv_orderCodeRefund) TextView  tvOrderCode;
  @BindView(R.id.tv_orderTimeRefund) TextView  tvOrderTime;
  @BindView(R.id.tv_reasonRefund ) TextView tvReason;

  RefundProgressAdapter adapter;

  String orderId;
  String shopId;
  boolean isPetShop = false;

  /**
   * The three values are read only in initView, so they must be set before the fragment's view is
   * created.
   */
  public RefundProgressFragment(String orderId, String shopId, boolean isPetShop) {
    this.orderId = orderId;
    this.shopId = shopId;
    this.isPetShop = isPetShop;
  }

  @Override
  protected int setLayout() {
    return R.layout.fragment_refund_progress;
  }

  @Override
  public String setTitle() {
    return "退款进度";
  }

  @Override
  protected RefundProgressPresenter initPresenter() {
    return new RefundProgressPresenter();
  }

  @Override
  public void initView(Bundle bundle, View view) {

    adapter = new RefundProgressAdapter(new ArrayList<>());
    rv.setLayoutManager(new ExpandedLinearLayoutManager(_mActivity));
    rv.setAdapter(adapter);
    // With nested scrolling off, the list does not scroll on its own inside its parent.
    rv.setNestedScrollingEnabled(false);
    // String.valueOf turns a null order id into the text "null" instead of passing null on.
    TypeSafer.text(tvOrderCode, String.valueOf(orderId));
    presenter.loadProgress(orderId, shopId, isPetShop);
  }

  @Override
  public void initLazyView(Bundle bundle) {

  }

  @Override
  public void showProgress(RefundProcessBean refundProcessBean) {
    // The current step type is set before replaceData, so the adapter already has it when the new
    // rows are bound.
    adapter.setCurrentProcessType(refundProcessBean.getCurrentProcessType());
    // The price gets a "¥ " prefix, so a refund price of 25.5 shows as "¥ 25.5".
    TypeSafer.text(tvPrice,"¥ "+  refundProcessBean.getRefundPrice());
    TypeSafer.text(tvAccount, refundProcessBean.getRefundAccountName());
    TypeSafer.text(tvOrderTime, refundProcessBean.getCreateTime());
    TypeSafer.text(tvReason, refundProcessBean.getRefundReason());
    // replaceData swaps in the whole list, so a second load shows only the latest steps and does
    // not append to the old ones.
    adapter.replaceData(refundProcessBean.getRefundProcessList());

  }
}
