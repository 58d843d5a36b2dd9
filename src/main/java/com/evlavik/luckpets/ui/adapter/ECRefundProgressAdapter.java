/*
 * Lists the steps of a refund's progress, each with its description and time, and draws a
 * connecting line under every step except the last.
 */
package com.evlavik.luckpets.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.ECRefundProgressBean;

import java.util.List;

public class ECRefundProgressAdapter extends BaseQuickAdapter<ECRefundProgressBean.OrderProcessListBean, BaseViewHolder> {

    public ECRefundProgressAdapter(List<ECRefundProgressBean.OrderProcessListBean> data) {
        super(R.layout.item_ec_refund_progress, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ECRefundProgressBean.OrderProcessListBean item) {
        // The last-row test uses the data size: with three steps, positions 0 and 1 keep the line
        // and position 2 hides it; the else branch puts the line back on a recycled row.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            helper.getView(R.id.v_bottomLine).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.v_bottomLine).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_title, item.getProcessDescription())
                .setText(R.id.tv_time, item.getCreateTime());
    }
}
