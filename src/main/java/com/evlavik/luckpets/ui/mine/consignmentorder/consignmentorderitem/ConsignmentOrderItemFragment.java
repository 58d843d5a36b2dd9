/*
 * One status page of the consignment order list. The lazy first load and a swipe refresh ask the
 * presenter for a fresh first page, and scrolling to the end asks for more. The presenter answers
 * through view callbacks that append, update, remove or clear rows and stop the refresh and
 * load-more indicators. Row buttons do one of three things: open another screen on the parent
 * fragment's stack, confirm through a shared dialog before a cancel or delete, or call the
 * presenter directly for reminders and order codes.
 */
package com.evlavik.luckpets.ui.mine.consignmentorder.consignmentorderitem;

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
import com.evlavik.luckpets.ui.adapter.ConsignmentOrderAdapter;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.mine.applyrefund.ApplyRefundFragment;
import com.evlavik.luckpets.ui.mine.applyrefund.refundprogress.RefundProgressFragment;
import com.evlavik.luckpets.ui.mine.commentorder.CommentOrderFragment;
import com.evlavik.luckpets.ui.mine.consignmentorder.consignmentorderitem.Consignmentorderdetail.ConsignmentOrderDetailFragment;
import com.evlavik.luckpets.ui.service.shoplist.shopdetail.ShopDetailFragment;
import com.evlavik.luckpets.utils.SpacesVerticalDecoration;
import com.evlavik.luckpets.utils.TypeSafer;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * <p>描述：订单条目</p>
 */
public class ConsignmentOrderItemFragment extends BaseBackFragment<ConsignmentOrderItemView, ConsignmentOrderItemPresenter> implements ConsignmentOrderItemView, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    private ConsignmentOrderAdapter adapter;

    /**
     * Status code of this page, taken from the tab list in ConsignmentOrderFragment. Codes 7 and 8
     * select the refund empty view, and every load request sends this code.
     */
    private int state = 10;
    /**
     * Holds the last dialog from showDialog. Confirm handlers dismiss through this field, so they
     * close the most recently shown dialog.
     */
    AlertDialog dialog;

    public ConsignmentOrderItemFragment(int state) {
        this.state = state;
    }

    @Override
    protected ConsignmentOrderItemPresenter initPresenter() {
        return new ConsignmentOrderItemPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        hideTitle();

        // Starts empty; showFosterOrder appends the rows.
        adapter = new ConsignmentOrderAdapter(this, new ArrayList<OrderListBean.RecordsBean>());
        rv.setLayoutManager(new LinearLayoutManager(_mActivity));
        rv.addItemDecoration(new SpacesVerticalDecoration(AutoSizeUtils.dp2px(_mActivity, 12)));
        rv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);


        adapter.setEnableLoadMore(true);
        // Load more passes false and refresh passes true, the same flag initLazyView uses for the
        // first page.
        adapter.setOnLoadMoreListener(() -> presenter.loadFosterOrder(90000000, state, false), rv);
        swipe.setOnRefreshListener(() -> presenter.loadFosterOrder(90000000, state, true));

        if (state == 7||state==8){
            adapter.setEmptyView(View.inflate(_mActivity, R.layout.layout_empty_refunds, null));
        }else {
            adapter.setEmptyView(View.inflate(_mActivity, R.layout.layout_empty_orders, null));
        }
        // Returning true from a touch listener consumes the event, so the list ignores touches
        // while a refresh is running.
        rv.setOnTouchListener((v, event) -> swipe.isRefreshing());
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {
        // The first load is a refresh, with the same arguments as a swipe.
        presenter.loadFosterOrder(90000000, state, true);
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_consignment_order_item;
    }

    @Override
    public String setTitle() {
        return "";
    }

    @Override
    public void showFosterOrder(List<OrderListBean.RecordsBean> records) {
        // Appends to the existing rows, so replacing the list takes a clearData before this call.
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
        // The null check covers a call that arrives after the views have been unbound.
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
        // Clears the adapter's own list in place and then redraws everything, because the list
        // changed without the adapter being told.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * Pushes the new screen from the parent fragment, which must be a SupportFragment, so it goes
     * on the parent's stack. The other jump methods below do the same.
     */
    @Override
    public void jumpToShopDetail(String shopId) {
        ((SupportFragment) getParentFragment()).start(new ShopDetailFragment(shopId));
    }

    @Override
    public void jumpToFosterOrderDetail(int orderStatus, String orderId, String shopId) {
        ((SupportFragment) getParentFragment()).start(new ConsignmentOrderDetailFragment(orderStatus, orderId, shopId));
    }

    @Override
    public void jumpToApplyRefund(String orderId, String shopId, String createtime, String price) {
        ((SupportFragment) getParentFragment()).start(new ApplyRefundFragment( orderId, shopId, createtime, price,false));
    }
    @Override
    public void jumpToRefundProgress(String orderId, String shopId) {
        ((SupportFragment) getParentFragment()).start(new RefundProgressFragment( orderId, shopId,false));
    }
    /**
     * Builds the confirm dialog from layout_dialog_cancel. The title text goes in the title view,
     * cancel only dismisses, and the caller's listener runs on confirm and must dismiss the dialog
     * itself.
     */
    @Override
    public void showDialog(String title, View.OnClickListener listener) {
        AlertDialog.Builder builder=new AlertDialog.Builder(_mActivity);
        View root = LayoutInflater.from(_mActivity).inflate(R.layout.layout_dialog_cancel, null, false);
        builder.setView(root);
        TextView tvContent = root.findViewById(R.id.tv_content);
        TextView tvCancel = root.findViewById(R.id.tv_cancel);
        TextView tvConfirm = root.findViewById(R.id.tv_confirm);
        TypeSafer.text((TextView) root.findViewById(R.id.tv_title), title);
        TypeSafer.text(tvContent, "");
        dialog = builder.show();
        tvCancel.setOnClickListener((view -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }));
        tvConfirm.setOnClickListener(listener);
    }
    /**
     * Passing false routes the comment to the transport-order endpoint in CommentOrderPresenter.
     */
    @Override
    public void jumpToCommentOrder(String orderId) {
        ((SupportFragment) getParentFragment()).start(new CommentOrderFragment(orderId, false));
    }
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The dialog lambdas capture position and read the list again when confirm is tapped, so
        // the index is applied to the list as it is at that moment.
        switch (view.getId()) {
            case R.id.tv_cancel:  //取消订单
                showDialog("订单取消后不可恢复，确认取消吗？",(clickView)->{
                    presenter.cancelOrderInfo( this.adapter.getData().get(position).getOrderId(),this.adapter.getData().get(position).getShopId(),this.adapter.getData().get(position),position);
                    dialog.dismiss();
                });
                break;
            case R.id.tv_pay:  //去付款
                jumpToFosterOrderDetail(this.adapter.getData().get(position).getOrderStatus(), this.adapter.getData().get(position).getOrderId(),this.adapter.getData().get(position).getShopId());
                break;
            case R.id.tv_remind: //提醒接单
                presenter.remind(this.adapter.getData().get(position).getOrderId());
                break;
            case R.id.tv_refund: //退款
                // The price is prefixed with "¥ ", so an order price of 99 is passed as "¥ 99".
                jumpToApplyRefund( this.adapter.getData().get(position).getOrderId(),  this.adapter.getData().get(position).getShopId(),  this.adapter.getData().get(position).getCreateTime(),  "¥ "+this.adapter.getData().get(position).getOrderPrice());
                break;
            case R.id.tv_complete://完成订单
                // Asks the presenter for the order code instead of completing the order here;
                // showOrderCode is the view hook that displays such a code.
                presenter.loadOrderCode(this.adapter.getData().get(position).getOrderId());
                break;

            case R.id.tv_remove:
                showDialog("订单删除后不可恢复，确认删除吗？",(clickView)->{
                    presenter.remove(this.adapter.getData().get(position).getOrderId(),this.adapter.getData().get(position).getShopId(),position);
                    dialog.dismiss();
                });
                break;
            case R.id.tv_comment://评价
                jumpToCommentOrder(ConsignmentOrderItemFragment.this.adapter.getData().get(position).getOrderId());
                break;
            case R.id.tv_again://再来一单
                jumpToShopDetail(ConsignmentOrderItemFragment.this.adapter.getData().get(position).getShopId());
                break;

            case R.id.tv_progress://进度查询
                jumpToRefundProgress(ConsignmentOrderItemFragment.this.adapter.getData().get(position).getOrderId(),this.adapter.getData().get(position).getShopId());
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping anywhere on a row opens the same detail screen as the pay button.
        jumpToFosterOrderDetail(this.adapter.getData().get(position).getOrderStatus(), this.adapter.getData().get(position).getOrderId(), this.adapter.getData().get(position).getShopId());
    }

    @Override
    public void showOrderCode(String order_code) {
        // The code becomes the dialog title, and confirm only dismisses.
        showDialog(order_code,(listener)->dialog.dismiss());
    }
        /**
         * Returning false leaves the back press unhandled here, so the Fragmentation stack deals
         * with it.
         */
        @Override
    public boolean onBackPressedSupport() {
        return false;
    }
}
