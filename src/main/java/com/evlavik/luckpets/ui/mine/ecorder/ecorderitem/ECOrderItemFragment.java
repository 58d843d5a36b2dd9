/*
 * Shows one page of mall orders filtered by a status code and routes the actions on each row. The
 * first load runs in initLazyView; swipe-to-refresh, the adapter's load-more and event type 15 all
 * call presenter.loadOrderList. The presenter answers through the ECOrderItemView methods to
 * append rows, end paging and stop the spinner. Row taps and row buttons read the bean at the
 * tapped adapter position, then either ask the presenter to act on it or push a detail, refund or
 * logistics screen through the parent fragment.
 */
package com.evlavik.luckpets.ui.mine.ecorder.ecorderitem;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.ECOrderListBean;
import com.evlavik.luckpets.config.event.LuckPetsEvent;
import com.evlavik.luckpets.ui.adapter.ECOrderAdapter;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.ec.orderdetail.OrderDetailFragment;
import com.evlavik.luckpets.ui.mine.ecorder.ecorderitem.ecapplyrefund.ECApplyRefundFragment;
import com.evlavik.luckpets.ui.mine.ecorder.ecorderitem.ecapplyrefund.ecrefundprogress.ECRefundProgressFragment;
import com.evlavik.luckpets.ui.mine.ecorder.ecorderitem.logisticsdetail.LogisticsDetailFragment;
import com.evlavik.luckpets.utils.DialogUtil;
import com.evlavik.luckpets.utils.SpacesVerticalDecoration;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商城订单列表
 */

public class ECOrderItemFragment extends BaseBackFragment<ECOrderItemView, ECOrderItemPresenter> implements ECOrderItemView, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

  /**
   * Holds the rows on screen; click handlers and removeData index into its data list by adapter
   * position.
   */
  private ECOrderAdapter adapter;

  @BindView(R.id.rv)
  RecyclerView rv;
  @BindView(R.id.swipe)
  SwipeRefreshLayout swipe;

  /**
   * Status filter passed unchanged to every loadOrderList call; set only by the constructor.
   */
  int orderType;

  public ECOrderItemFragment(int orderType) {
    this.orderType = orderType;
  }

  @Override
  protected int setLayout() {
    return R.layout.fragment_ec_order_item;
  }

  @Override
  protected ECOrderItemPresenter initPresenter() {
    return new ECOrderItemPresenter();
  }

  @Override
  public String setTitle() {
    return null;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  @Override
  public void onEventMainThread(LuckPetsEvent event) {
    // Base handling runs first; a type 15 event then reloads from page 1, which also clears the
    // current rows.
    super.onEventMainThread(event);
    // 15: refresh the order list
    if (event.getType() == 15) {
      presenter.loadOrderList(orderType, true);
    }
  }

  @Override
  public void initView(Bundle savedInstanceState, View v) {
    hideTitle();

    // Starts empty; rows arrive only through showOrder, which appends.
    adapter = new ECOrderAdapter(this, new ArrayList<>());
    rv.setLayoutManager(new LinearLayoutManager(_mActivity));
    rv.addItemDecoration(new SpacesVerticalDecoration(AutoSizeUtils.dp2px(_mActivity, 12)));
    rv.setAdapter(adapter);
    adapter.setOnItemChildClickListener(this);
    adapter.setOnItemClickListener(this);
    adapter.setEnableLoadMore(true);
    // Load-more passes isRefresh false, so the presenter requests the page after the last one that
    // succeeded.
    adapter.setOnLoadMoreListener(() -> presenter.loadOrderList(orderType, false), rv);
    swipe.setOnRefreshListener(() -> presenter.loadOrderList(orderType, true));
    adapter.setEmptyView(View.inflate(_mActivity, R.layout.layout_empty_orders, null));
    // Returning true consumes touches while a refresh is running, so the list can't be scrolled or
    // tapped while clearData has emptied it and positions are stale.
    rv.setOnTouchListener((View view, MotionEvent motionEvent) -> swipe.isRefreshing());
  }

  @Override
  public void initLazyView(Bundle savedInstanceState) {
    // The first request is deferred to the lazy init instead of initView.
    presenter.loadOrderList(orderType, true);
  }

  @Override
  public void showOrder(List<ECOrderListBean.RecordsBean> data) {
    // Appends only; a refresh depends on clearData having emptied the list before the first page
    // arrives.
    adapter.addData(data);
  }

  @Override
  public void refreshData() {
    // Redraws after the presenter has changed a bean's status in place.
    adapter.notifyDataSetChanged();
  }

  @Override
  public void removeData(int pos) {
    adapter.remove(pos);
  }

  @Override
  public void refreshComplete() {
    // swipe is nulled by unbind, so a response arriving after the view is gone must not touch it.
    if (swipe != null) {
      swipe.setRefreshing(false);
    }
  }

  @Override
  public void loadMoreComplete() {
    adapter.loadMoreComplete();
  }

  @Override
  public void loadMoreEnd() {
    adapter.loadMoreEnd();
  }

  @Override
  public void clearData() {
    // Clears the adapter's backing list directly, then redraws, which brings up the empty view.
    adapter.getData().clear();
    adapter.notifyDataSetChanged();
  }

  /**
   * This and the three jumps below push the new screen from the parent fragment, which must be a
   * SupportFragment or the cast throws.
   */
  @Override
  public void jumpToOrderDetail(String orderId, boolean isToPay) {
    ((SupportFragment) getParentFragment()).start(new OrderDetailFragment(orderId, isToPay));
  }

  @Override
  public void jumpToRefund(String orderId) {
    ((SupportFragment) getParentFragment()).start(new ECApplyRefundFragment(orderId));
  }

  @Override
  public void jumpToLogisticsDetail(ECOrderListBean.RecordsBean o) {
    ((SupportFragment) getParentFragment()).start(new LogisticsDetailFragment(o));
  }

  @Override
  public void jumpToRefundProgress(String orderId) {
    ((SupportFragment) getParentFragment()).start(new ECRefundProgressFragment(orderId));
  }

  @Override
  public boolean onBackPressedSupport() {
    // Returning false leaves back handling to the enclosing fragments.
    return false;
  }


  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // A plain row tap opens the detail in view mode, not pay mode.
    jumpToOrderDetail(this.adapter.getData().get(position).getOrderId(), false);
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    // Buttons inside a row are told apart by view id; several ids share one destination.
    switch (view.getId()) {
      case R.id.tv_cancel:
        // The bean is looked up by position only when the user confirms, not when the dialog
        // opens.
        DialogUtil.showConfirmlDialog(_mActivity, "订单取消后不可恢复，确认取消吗？", () -> {
          presenter.cancelOrderInfo(this.adapter.getData().get(position));
        });
        break;
      case R.id.tv_refundSend:
      case R.id.tv_refundReceive:
        jumpToRefund(this.adapter.getData().get(position).getOrderId());
        break;
      case R.id.tv_launch_refund:
      case R.id.tv_detail:
      case R.id.tv_agree_refund:
        // These refund-state buttons and tv_progress below all open the refund progress screen.
        jumpToRefundProgress(this.adapter.getData().get(position).getOrderId());
        break;
      case R.id.tv_progress:
        jumpToRefundProgress(this.adapter.getData().get(position).getOrderId());
        break;
      case R.id.tv_logistics:
      case R.id.tv_logisticsLaunchRefund:
      case R.id.tv_logisticsAgreeRefund:
      case R.id.tv_logisticsCompleted:
      case R.id.tv_logisticsRefunding:
        // Logistics takes the whole bean rather than just the order id.
        jumpToLogisticsDetail(this.adapter.getData().get(position));
        break;
      case R.id.tv_remove:
      case R.id.tv_removeCompleted:
      case R.id.tv_removeRefunded:
        DialogUtil.showConfirmlDialog(_mActivity, "订单删除后不可恢复，确认删除吗？", () -> {
          // The click position is passed along so the presenter can remove that row once the
          // server confirms the delete.
          presenter.delete(this.adapter.getData().get(position).getOrderId(),position);
        });
        break;
      case R.id.tv_receipt:
        // Confirming receipt runs at once, without a dialog.
        presenter.receiptOrderEC(this.adapter.getData().get(position));
        break;
      case R.id.tv_remind:
        //已经提醒商家发货
        presenter.remind();
        break;
      case R.id.tv_pay:
        // Opens the same detail screen as a row tap, but with isToPay true.
        jumpToOrderDetail(this.adapter.getData().get(position).getOrderId(), true);
        break;
    }
  }
}
