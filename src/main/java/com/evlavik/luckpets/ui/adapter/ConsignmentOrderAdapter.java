/*
 * Binds consignment order records into a list and picks one of nine row layouts from each record's
 * item type, 0 through 8. Every row gets the same shop cover, shop name, start time and price.
 * Only the set of buttons registered for clicks changes with the type. Those clicks reach
 * whichever child-click listener is set on the adapter, which receives the view id and position.
 */
package com.evlavik.luckpets.ui.adapter;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.OrderListBean;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;

import java.util.List;

public class ConsignmentOrderAdapter extends BaseMultiItemQuickAdapter<OrderListBean.RecordsBean, BaseViewHolder> {
    private Fragment fragment;
    public ConsignmentOrderAdapter(Fragment fragment, List<OrderListBean.RecordsBean> data) {
        super(data);
        this.fragment = fragment;
        // These numbers must match the values RecordsBean.getItemType() returns, because the base
        // adapter uses that value to choose the layout for a row.
        addItemType(0, R.layout.item_consignment_to_be_paid);
        addItemType(1, R.layout.item_consignment_order_waiting_list);
        addItemType(2, R.layout.item_consignment_order_to_be_used);
        addItemType(3, R.layout.item_consignment_order_going);
        addItemType(4, R.layout.item_consignment_order_to_be_evaluated);
        addItemType(5, R.layout.item_consignment_order_complete);
        addItemType(6, R.layout.item_consignment_order_cancelled);
        addItemType(7, R.layout.item_consignment_order_refunding);
        addItemType(8, R.layout.item_consignment_order_refunded);

    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.RecordsBean item) {
        ImageView iv_image = helper.getView(R.id.iv_image);
        // The Fragment stored by the constructor is passed to the loader together with the
        // record's cover.
        LuckPetsImageLoader.getInstance().loadRoundImg(fragment, item.getShopCover(), iv_image);
        // Both tv_name and tv_consignmentName show the shop name. The price is plain string
        // concatenation, so whatever getOrderPrice returns appears directly after the "¥" sign.
        helper.setText(R.id.tv_name, item.getShopName())
                .setText(R.id.tv_consignmentName, item.getShopName())
                .setText(R.id.tv_date, item.getStartTime())
                .setText(R.id.tv_price, "¥" + item.getOrderPrice())
        ;

        // Some ids are registered in more than one status: tv_again in types 0, 2, 4, 5 and 6,
        // tv_refund in 1 and 2, and tv_remove in 6 and 8. A listener that only checks the view id
        // therefore gets the same click from rows in different statuses.
        switch (item.getItemType()) {
            case 0:
                helper.addOnClickListener(R.id.tv_cancel).addOnClickListener(R.id.tv_pay).addOnClickListener(R.id.tv_again);

                break;
            case 1:
                helper.addOnClickListener(R.id.tv_refund).addOnClickListener(R.id.tv_remind);

                break;
            case 2:
                helper.addOnClickListener(R.id.tv_refund).addOnClickListener(R.id.tv_again);
                break;
            case 3:
                helper.addOnClickListener(R.id.tv_complete);
                break;
            case 4:
                helper.addOnClickListener(R.id.tv_again).addOnClickListener(R.id.tv_comment);
                break;
            case 5:
                helper.addOnClickListener(R.id.tv_again);
                break;
            case 6:
                helper.addOnClickListener(R.id.tv_remove).addOnClickListener(R.id.tv_again);
                break;
            case 7:
                helper.addOnClickListener(R.id.tv_progress);
                break;
            case 8:
                helper.addOnClickListener(R.id.tv_remove);
                break;
            // A type outside 0 to 8 registers no clickable buttons, though the shared fields above
            // are still bound.
            default:
                break;

        }

    }
}
