/*
 * Shows one status page of orders as a paged, pull-to-refresh list. A refresh or first load calls
 * presenter.loadFosterOrder with refresh true, and scrolling to the end calls it with false; the
 * presenter answers through showFosterOrder, clearData, refreshComplete and the load-more
 * callbacks. Buttons on each row trigger a presenter action directly, behind a confirmation
 * dialog, or open a detail page. New pages are started on the parent fragment, which must be a
 * SupportFragment.
 */
package com.evlavik.luckpets.ui.mine.fosterorder.fosterorderitem;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.OrderListBean;
import com.evlavik.luckpets.ui.adapter.FosterOrderAdapter;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.mine.applyrefund.ApplyRefundFragment;
import com.evlavik.luckpets.ui.mine.applyrefund.refundprogress.RefundProgressFragment;
import com.evlavik.luckpets.ui.mine.commentorder.CommentOrderFragment;
import com.evlavik.luckpets.ui.mine.fosterorder.fosterorderitem.petshoporderdetail.PetShopOrderDetailFragment;
import com.evlavik.luckpets.ui.mine.fosterorder.fosterorderitem.pickupdetail.PickUpDetailFragment;
import com.evlavik.luckpets.ui.service.shoplist.shopdetail.ShopDetailFragment;
import com.evlavik.luckpets.utils.SpacesVerticalDecoration;
import com.evlavik.luckpets.utils.TypeSafer;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.yokeyword.fragmentation.SupportFragment;

public class FosterOrderItemFragment extends BaseBackFragment<FosterOrderItemView, FosterOrderItemPresenter>
        implements FosterOrderItemView, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * The default of 10 is always replaced by the constructor argument.
     */
    private int state = 10;
    private int orderType;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    private FosterOrderAdapter adapter;
    /**
     * Holds only the most recently shown dialog; every showDialog call replaces it, and the
     * confirm listeners dismiss through this field.
     */
    AlertDialog dialog;

    public FosterOrderItemFragment(int state, int orderType) {
        this.state = state;
        this.orderType = orderType;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_foster_order_item;
    }

    @Override
    protected FosterOrderItemPresenter initPresenter() {
        return new FosterOrderItemPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        hideTitle();
        adapter = new FosterOrderAdapter(this, new ArrayList<>());
        rv.setLayoutManager(new LinearLayoutManager(_mActivity));
        rv.addItemDecoration(new SpacesVerticalDecoration(AutoSizeUtils.dp2px(_mActivity, 12)));
        rv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setEnableLoadMore(true);
        // Load-more requests pass refresh false, so the presenter appends the next page instead of
        // starting over.
        adapter.setOnLoadMoreListener(() -> {
            presenter.loadFosterOrder(orderType, state, false);
        }, rv);
        swipe.setOnRefreshListener(() -> {
            presenter.loadFosterOrder(orderType, state, true);
        });
        // Status codes 7 and 8 get the refund empty view; every other status uses the general
        // order one.
        if (state == 7 || state == 8)
            adapter.setEmptyView(View.inflate(_mActivity, R.layout.layout_empty_refunds, null));
        else
            adapter.setEmptyView(View.inflate(_mActivity, R.layout.layout_empty_orders, null));
        // Returning true while refreshing consumes the touch, so the list can't be scrolled or
        // tapped until the refresh finishes.
        rv.setOnTouchListener((view1, event) -> swipe.isRefreshing());
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {
        // The first load happens lazily, when the page is first shown, and counts as a refresh.
        presenter.loadFosterOrder(orderType, state, true);
    }

    @Override
    public void showFosterOrder(List<OrderListBean.RecordsBean> records) {
        // Appends to the current rows; clearing before a fresh page is left to clearData.
        adapter.addData(records);
    }

    @Override
    public void refreshData(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void removeData(int position) {
        adapter.remove(position);
    }

    @Override
    public void refreshComplete() {
        // swipe can already be null once the view is unbound, so a late callback must not touch
        // it.
        if (null != swipe)
            swipe.setRefreshing(false);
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
        // Clears the adapter's backing list in place and redraws the whole list.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void jumpToShopDetail(String shopId) {
        ((SupportFragment) getParentFragment()).start(new ShopDetailFragment(shopId));
    }

    /**
     * Like the other jump methods, this casts getParentFragment() to SupportFragment, so the new
     * page is pushed by the parent rather than inside the pager.
     */
    @Override
    public void jumpToFosterOrderDetail(int orderStatus, String orderId, String shopId) {
        ((SupportFragment) getParentFragment()).start(new PetShopOrderDetailFragment(orderStatus, orderId, shopId));
    }

    @Override
    public void jumpToApplyRefund(String orderId, String shopId, String orderTime, String orderPrice) {
        ((SupportFragment) getParentFragment()).start(new ApplyRefundFragment(orderId, shopId, orderTime, orderPrice, true));
    }

    @Override
    public void jumpToRefundProgress(String orderId, String shopId) {
        ((SupportFragment) getParentFragment()).start(new RefundProgressFragment(orderId, shopId, true));
    }

    @Override
    public void showDialog(String title, View.OnClickListener listener) {
        // Each call inflates a new dialog; the title text sets the dialog's top line and the
        // content line is always blanked.
        AlertDialog.Builder builder = new AlertDialog.Builder(_mActivity);
        View view = LayoutInflater.from(_mActivity).inflate(R.layout.layout_dialog_cancel, null, false);
        builder.setView(view);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        TypeSafer.text((TextView) view.findViewById(R.id.tv_title), title);
        TypeSafer.text(tvContent, "");
        dialog = builder.show();
        tvCancel.setOnClickListener(v -> {
            if (null != dialog && dialog.isShowing())
                dialog.dismiss();
        });
        // The confirm listener replaces any default behaviour, so it has to dismiss the dialog
        // itself, as the callers here do.
        tvConfirm.setOnClickListener(listener);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                showDialog("订单取消后不可恢复，确认取消吗？", v -> {
                    // position is captured when the button is pressed and read again when the user
                    // confirms; the same record object is also passed on with its ID and shop ID.
                    presenter.cancelOrderInfo(this.adapter.getData().get(position).getOrderId(), this.adapter.getData().get(position).getShopId(), this.adapter.getData().get(position), position);
                    dialog.dismiss();
                });
                break;
            case R.id.tv_pay:
                jumpToFosterOrderDetail(this.adapter.getData().get(position).getOrderStatus(), this.adapter.getData().get(position).getOrderId(), this.adapter.getData().get(position).getShopId());
                break;
            case R.id.tv_again:
                jumpToShopDetail(this.adapter.getData().get(position).getShopId());
                break;
            case R.id.tv_comment:
                jumpToCommentOrder(this.adapter.getData().get(position).getOrderId());
                break;
            case R.id.tv_remove:
                showDialog("订单删除后不可恢复，确认删除吗？", v -> {
                    presenter.remove(this.adapter.getData().get(position).getOrderId(), this.adapter.getData().get(position).getShopId(), position);
                    dialog.dismiss();
                });
                break;
            case R.id.tv_remind:
                presenter.remind(this.adapter.getData().get(position).getOrderId());
                break;
            case R.id.tv_refund:
                // The price is sent already formatted with a "¥ " prefix in front of
                // getOrderPrice().
                jumpToApplyRefund(this.adapter.getData().get(position).getOrderId(), this.adapter.getData().get(position).getShopId(), this.adapter.getData().get(position).getCreateTime(), "¥ " + this.adapter.getData().get(position).getOrderPrice());
                break;
            case R.id.tv_progress:
                jumpToRefundProgress(this.adapter.getData().get(position).getOrderId(), this.adapter.getData().get(position).getShopId());
                break;

            case R.id.tv_complete:
                // Only asks the presenter for the code; the dialog appears later, when
                // showOrderCode is called.
                presenter.loadOrderCode(this.adapter.getData().get(position).getOrderId());
                break;
            case R.id.tv_pickUp:
                jumpToPickUpDetail(this.adapter.getData().get(position).getOrderId());
                break;
        }
    }

    @Override
    public void jumpToPickUpDetail(String orderId) {
        ((SupportFragment) getParentFragment()).start(new PickUpDetailFragment(orderId));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        jumpToFosterOrderDetail(this.adapter.getData().get(position).getOrderStatus(), this.adapter.getData().get(position).getOrderId(), this.adapter.getData().get(position).getShopId());
    }

    @Override
    public void jumpToCommentOrder(String orderId) {
        ((SupportFragment) getParentFragment()).start(new CommentOrderFragment(orderId, true));
    }

    @Override
    public void showOrderCode(String codeUrl) {
        // The code value is placed in the dialog's title line, and confirming just closes the
        // dialog.
        showDialog(codeUrl, v -> dialog.dismiss());
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning false leaves the back press unconsumed, so the default back handling runs.
        return false;
    }

    @Override
    public String setTitle() {
        return "";
    }
}
