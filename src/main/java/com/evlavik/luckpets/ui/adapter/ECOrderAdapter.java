/*
 * Binds one shop order per row of an order list: shop name, payable price, a status label, one of
 * nine action panels chosen by the order status, and a nested list of the order's goods built with
 * ECOrderListGoodsAdapter. Every action button id is registered for child clicks, so the hosting
 * screen receives taps through the adapter's child click listener and decides what each button
 * does. The Fragment given at construction supplies the Activity for the nested layout manager and
 * is handed down to the goods adapter for image loading.
 */
package com.evlavik.luckpets.ui.adapter;

import android.graphics.Color;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.ECOrderListBean;
import com.evlavik.luckpets.ui.view.ExpandedLinearLayoutManager;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

/**
 * Rows are recycled, so convert sets every panel's visibility and the refund buttons' state on
 * each call; leaving one unset would show a previous order's buttons on the new order.
 */
public class ECOrderAdapter extends BaseQuickAdapter<ECOrderListBean.RecordsBean, BaseViewHolder> {
    /**
     * Host fragment, read on every bind for its Activity and passed to each nested goods adapter.
     */
    private Fragment fragment;

    public ECOrderAdapter(Fragment fragment, List<ECOrderListBean.RecordsBean> data) {
        // Every row inflates item_order_ec; status differences come from toggling panels inside
        // that one layout, not from separate view types.
        super(R.layout.item_order_ec, data);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, ECOrderListBean.RecordsBean item) {
        // The payable price goes through BigDecimal to float, so a value of 12.50 shows as ¥12.5.
        // Registering the button ids has no effect by itself; taps reach the owner only through
        // the item child click listener it sets on this adapter, whether or not the button is in a
        // visible panel.
        helper
                .setText(R.id.tv_name, item.getShopName())
                .setText(R.id.tv_price, "¥" + new BigDecimal(item.getCustomerNeedPayPrice()).floatValue())
                .addOnClickListener(R.id.tv_detail, R.id.tv_receipt, R.id.tv_cancel, R.id.tv_pay, R.id.tv_remind,
                        R.id.tv_remove, R.id.tv_removeCompleted, R.id.tv_removeRefunded, R.id.tv_refundSend, R.id.tv_refundReceive,
                        R.id.tv_logistics, R.id.tv_logisticsRefunding, R.id.tv_logisticsCompleted, R.id.tv_logisticsLaunchRefund, R.id.tv_logisticsAgreeRefund,
                        R.id.tv_progress, R.id.tv_launch_refund, R.id.tv_agree_refund);

        RecyclerView recyclerView = helper.getView(R.id.rv_goods);
        // Touches on the inner goods list are replayed on the row's root view, so pressing over
        // the goods still triggers the row's own touch handling; the lambda returns the root's
        // result, and a true result means the inner list's own onTouchEvent is not run.
        recyclerView.setOnTouchListener((v1, event) -> helper.getConvertView().onTouchEvent(event));

        //状态23、24时退货退款按钮不可用
        if (item.getOrderStatus() == 23 ||
                item.getOrderStatus() == 24) {
            // Statuses 23 and 24 keep the send and receive panels but grey out and disable both
            // refund buttons.
            helper.setBackgroundRes(R.id.tv_refundSend, R.drawable.sp_foster_order_btn_unenable)
                    .setEnabled(R.id.tv_refundSend, false)
                    .setBackgroundRes(R.id.tv_refundReceive, R.drawable.sp_foster_order_btn_unenable)
                    .setEnabled(R.id.tv_refundReceive, false);
        } else {
            // Every other status restores the enabled drawable and state; without this branch a
            // recycled row that last showed a 23 or 24 order would keep disabled refund buttons.
            helper.setBackgroundRes(R.id.tv_refundSend, R.drawable.sp_foster_order_btn_gray)
                    .setEnabled(R.id.tv_refundSend, true)
                    .setBackgroundRes(R.id.tv_refundReceive, R.drawable.sp_foster_order_btn_gray)
                    .setEnabled(R.id.tv_refundReceive, true);
        }

        // Each known status makes exactly one of the nine panels visible, and each case sets all
        // nine, because a recycled row may carry any earlier combination.
        switch (item.getOrderStatus()) {
            case 1://待付款
                helper.setVisible(R.id.ll_to_be_paid, true)
                        .setVisible(R.id.rl_canceled, false)
                        .setVisible(R.id.ll_to_be_send, false)
                        .setVisible(R.id.ll_to_be_receive, false)
                        .setVisible(R.id.rl_completed, false)
                        .setVisible(R.id.rl_refunded, false)
                        .setVisible(R.id.ll_launch_refund, false)
                        .setVisible(R.id.ll_refunding, false)
                        .setVisible(R.id.ll_agree_refund, false);
                helper.setText(R.id.tv_state, "待付款");
                break;
            case 2://已取消
                helper.setVisible(R.id.ll_to_be_paid, false)
                        .setVisible(R.id.rl_canceled, true)
                        .setVisible(R.id.ll_to_be_send, false)
                        .setVisible(R.id.ll_to_be_receive, false)
                        .setVisible(R.id.rl_completed, false)
                        .setVisible(R.id.rl_refunded, false)
                        .setVisible(R.id.ll_launch_refund, false)
                        .setVisible(R.id.ll_refunding, false)
                        .setVisible(R.id.ll_agree_refund, false);
                helper.setText(R.id.tv_state, "已取消");
                break;
            case 3://待发货
            case 4://待收货
                // Statuses 3 and 4 share one branch: the two comparisons pick the send panel for 3
                // and the receive panel for 4, and the label follows the same test.
                helper.setVisible(R.id.ll_to_be_paid, false)
                        .setVisible(R.id.rl_canceled, false)
                        .setVisible(R.id.ll_to_be_send, item.getOrderStatus() == 3)
                        .setVisible(R.id.ll_to_be_receive, item.getOrderStatus() == 4)
                        .setVisible(R.id.rl_completed, false)
                        .setVisible(R.id.rl_refunded, false)
                        .setVisible(R.id.ll_launch_refund, false)
                        .setVisible(R.id.ll_refunding, false)
                        .setVisible(R.id.ll_agree_refund, false);
                helper.setText(R.id.tv_state, item.getOrderStatus() == 3 ? "待发货" : "待收货");
                break;
            case 5://已完成
                helper.setVisible(R.id.ll_to_be_paid, false)
                        .setVisible(R.id.rl_canceled, false)
                        .setVisible(R.id.ll_to_be_send, false)
                        .setVisible(R.id.ll_to_be_receive, false)
                        .setVisible(R.id.rl_completed, true)
                        .setVisible(R.id.rl_refunded, false)
                        .setVisible(R.id.ll_launch_refund, false)
                        .setVisible(R.id.ll_refunding, false)
                        .setVisible(R.id.ll_agree_refund, false);
                helper.setText(R.id.tv_state, "已完成");
                break;
            case 7://退款中
                helper.setVisible(R.id.ll_to_be_paid, false)
                        .setVisible(R.id.rl_canceled, false)
                        .setVisible(R.id.ll_to_be_send, false)
                        .setVisible(R.id.ll_to_be_receive, false)
                        .setVisible(R.id.rl_completed, false)
                        .setVisible(R.id.rl_refunded, false)
                        .setVisible(R.id.ll_launch_refund, false)
                        .setVisible(R.id.ll_refunding, true)
                        .setVisible(R.id.ll_agree_refund, false);
                helper.setText(R.id.tv_state, "退款中");
                break;
            case 8://已退款
                helper.setVisible(R.id.ll_to_be_paid, false)
                        .setVisible(R.id.rl_canceled, false)
                        .setVisible(R.id.ll_to_be_send, false)
                        .setVisible(R.id.ll_to_be_receive, false)
                        .setVisible(R.id.rl_completed, false)
                        .setVisible(R.id.rl_refunded, true)
                        .setVisible(R.id.ll_launch_refund, false)
                        .setVisible(R.id.ll_refunding, false)
                        .setVisible(R.id.ll_agree_refund, false);
                helper.setText(R.id.tv_state, "已退款");
                break;
            case 6://同意退货退款
                helper.setVisible(R.id.ll_to_be_paid, false)
                        .setVisible(R.id.rl_canceled, false)
                        .setVisible(R.id.ll_to_be_send, false)
                        .setVisible(R.id.ll_to_be_receive, false)
                        .setVisible(R.id.rl_completed, false)
                        .setVisible(R.id.rl_refunded, false)
                        .setVisible(R.id.ll_launch_refund, false)
                        .setVisible(R.id.ll_refunding, false)
                        .setVisible(R.id.ll_agree_refund, true);
                helper.setText(R.id.tv_state, "同意退货退款");
                break;
            case 13://发起退货退款
            // 14 falls through to 13 and gets the same launch-refund panel and label.
            case 14:
                helper.setVisible(R.id.ll_to_be_paid, false)
                        .setVisible(R.id.rl_canceled, false)
                        .setVisible(R.id.ll_to_be_send, false)
                        .setVisible(R.id.ll_to_be_receive, false)
                        .setVisible(R.id.rl_completed, false)
                        .setVisible(R.id.rl_refunded, false)
                        .setVisible(R.id.ll_launch_refund, true)
                        .setVisible(R.id.ll_refunding, false)
                        .setVisible(R.id.ll_agree_refund, false);
                helper.setText(R.id.tv_state, "发起退货退款");
                break;
            case 23:
                // 23 shows the same panel and label as 3; only the refund buttons disabled above
                // tell the two apart.
                helper.setVisible(R.id.ll_to_be_paid, false)
                        .setVisible(R.id.rl_canceled, false)
                        .setVisible(R.id.ll_to_be_send, true)
                        .setVisible(R.id.ll_to_be_receive, false)
                        .setVisible(R.id.rl_completed, false)
                        .setVisible(R.id.rl_refunded, false)
                        .setVisible(R.id.ll_launch_refund, false)
                        .setVisible(R.id.ll_refunding, false)
                        .setVisible(R.id.ll_agree_refund, false);
                helper.setText(R.id.tv_state, "待发货");
                break;
            case 24:
                // 24 mirrors 4 in the same way.
                helper.setVisible(R.id.ll_to_be_paid, false)
                        .setVisible(R.id.rl_canceled, false)
                        .setVisible(R.id.ll_to_be_send, false)
                        .setVisible(R.id.ll_to_be_receive, true)
                        .setVisible(R.id.rl_completed, false)
                        .setVisible(R.id.rl_refunded, false)
                        .setVisible(R.id.ll_launch_refund, false)
                        .setVisible(R.id.ll_refunding, false)
                        .setVisible(R.id.ll_agree_refund, false);
                helper.setText(R.id.tv_state, "待收货");
                break;
            default:
                // Any status not listed hides all nine panels and clears the label.
                helper.setVisible(R.id.ll_to_be_paid, false)
                        .setVisible(R.id.rl_canceled, false)
                        .setVisible(R.id.ll_to_be_send, false)
                        .setVisible(R.id.ll_to_be_receive, false)
                        .setVisible(R.id.rl_completed, false)
                        .setVisible(R.id.rl_refunded, false)
                        .setVisible(R.id.ll_launch_refund, false)
                        .setVisible(R.id.ll_refunding, false)
                        .setVisible(R.id.ll_agree_refund, false);
                helper.setText(R.id.tv_state, "");
        }

        // A new goods adapter is built on every bind from this order's goods, so the nested list
        // never keeps a previous order's items.
        ECOrderListGoodsAdapter adapter = new ECOrderListGoodsAdapter(item.getGoods(), fragment);
        // A fresh layout manager is set on each bind as well, created with the host fragment's
        // Activity as context.
        recyclerView.setLayoutManager(new ExpandedLinearLayoutManager(fragment.getActivity()));
        recyclerView.setAdapter(adapter);
        // Nested scrolling is off so scroll gestures go to the outer order list instead of the
        // goods list, and the inner list is made non-focusable so it does not take focus inside
        // the row.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        // The decoration survives recycling while the adapter and layout manager are replaced, so
        // it is added only when none exists; adding it on every bind would stack dividers.
        if (recyclerView.getItemDecorationCount() == 0)
            recyclerView.addItemDecoration(new DefaultItemDecoration(Color.parseColor("#e1e1e1"))); // add item decoration.
        ((SimpleItemAnimator) Objects.requireNonNull(recyclerView.getItemAnimator())).setSupportsChangeAnimations(false);
    }
}
