/*
 * Binds one service order row whose layout comes from nine registered types, fills shop, date and
 * price fields, and registers which buttons report child clicks according to the order status. For
 * order type 10000001 it shows a start to end date range with a day count; for other types it
 * shows the shop name again and a single start date. The host fragment is used only for loading
 * the shop cover.
 */
package com.evlavik.luckpets.ui.adapter;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.OrderListBean;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;
import com.evlavik.luckpets.utils.DateUtil;

import java.util.List;

public class FosterOrderAdapter extends BaseMultiItemQuickAdapter<OrderListBean.RecordsBean, BaseViewHolder> {

    private Fragment fragment;

    public FosterOrderAdapter(Fragment fragment, List<OrderListBean.RecordsBean> data) {
        // BaseMultiItemQuickAdapter picks each row's layout from the item's own type value; the
        // keys 0 to 8 registered below are the types this adapter has layouts for.
        super(data);
        this.fragment = fragment;
        addItemType(0, R.layout.item_foster_order_to_be_paid);
        addItemType(1, R.layout.item_foster_order_waiting_list);
        addItemType(2, R.layout.item_foster_order_to_be_used);
        addItemType(3, R.layout.item_foster_order_going);
        addItemType(4, R.layout.item_foster_order_to_be_evaluated);
        addItemType(5, R.layout.item_foster_order_complete);
        addItemType(6, R.layout.item_foster_order_cancelled);
        addItemType(7, R.layout.item_foster_order_refunding);
        addItemType(8, R.layout.item_foster_order_refunded);
    }


    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.RecordsBean item) {

        if (item.getOrderType() == 10000001) {
            // The day count comes from DateUtil.differentDays over the parsed start and end times
            // and is shown as a suffix after the date range.
            int day = DateUtil.differentDays(DateUtil.parseYMDHMS(item.getStartTime()),
                    DateUtil.parseYMDHMS(item.getEndTime()));

            LuckPetsImageLoader.getInstance().loadRoundImg(fragment, item.getShopCover(), helper.getView(R.id.iv_image));
            helper.setText(R.id.tv_name, item.getShopName())
                    .setText(R.id.tv_date, DateUtil.formatMD(item.getStartTime()) + " - " + DateUtil.formatMD(item.getEndTime()))
                    .setText(R.id.tv_dayCount, " （共" + day + "天）")
                    .setText(R.id.tv_price, "¥" + item.getOrderPrice());
        } else {
            LuckPetsImageLoader.getInstance().loadRoundImg(fragment, item.getShopCover(), helper.getView(R.id.iv_image));
            // In this branch tv_date carries the shop name and tv_dayCount the start date, so both
            // fields mean something different from the branch above.
            helper.setText(R.id.tv_name, item.getShopName())
                    .setText(R.id.tv_date, item.getShopName())
                    .setText(R.id.tv_dayCount, DateUtil.formatMD(item.getStartTime()))
                    .setText(R.id.tv_price, "¥" + item.getOrderPrice());
        }


        // The pick-up button's visibility follows the delivery flag, but its click is registered
        // on every row.
        helper.setVisible(R.id.tv_pickUp, item.isHasDelivery());
        helper.addOnClickListener(R.id.tv_pickUp);
        // Statuses 0 to 8 each register their own set of button ids; any other status registers
        // nothing beyond the pick-up button.
        switch (item.getOrderStatus()) {
            case 0: //待支付
                helper.addOnClickListener(R.id.tv_cancel, R.id.tv_pay, R.id.tv_again);
                break;
            case 1://等候名单
                helper.addOnClickListener(R.id.tv_refund, R.id.tv_remind);
                break;
            case 2://待服务
                helper.addOnClickListener(R.id.tv_refund, R.id.tv_again);
                break;
            case 3://服务中
                helper.addOnClickListener(R.id.tv_complete);
                break;
            case 4://待评价
                helper.addOnClickListener(R.id.tv_again, R.id.tv_comment);
                break;
            case 5://已完成
                helper.addOnClickListener(R.id.tv_again);
                break;
            case 6://已取消
                helper.addOnClickListener(R.id.tv_remove, R.id.tv_again);
                break;
            case 7://退款中
                helper.addOnClickListener(R.id.tv_progress);
                break;
            case 8://已退款
                helper.addOnClickListener(R.id.tv_remove);
                break;

        }

    }
}
