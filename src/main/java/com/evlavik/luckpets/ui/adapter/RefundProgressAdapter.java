/*
 * Binds refund timeline entries into item_refund_progress rows. A row's dot is drawn in the
 * highlighted style when its process type equals the value given to setCurrentProcessType. The
 * connector line under the final row is hidden.
 */
package com.evlavik.luckpets.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.RefundProcessBean;

import java.util.List;

public class RefundProgressAdapter extends BaseQuickAdapter<RefundProcessBean.RefundProcessListBean, BaseViewHolder> {
    /**
     * Process type whose rows get the highlighted dot; it stays 0 until the setter is called.
     */
    private int currentProcessType;

    public RefundProgressAdapter(List<RefundProcessBean.RefundProcessListBean>  list) {
        super(R.layout.item_refund_progress, list);
    }

    /**
     * Only stores the value, so rows already on screen keep their old dot until they are rebound,
     * for example after notifyDataSetChanged.
     */
    public void setCurrentProcessType(int processType){
        currentProcessType=processType;
    }

    @Override
    protected void convert(BaseViewHolder holder, RefundProcessBean.RefundProcessListBean bean) {
        if(bean.getProcessType()==currentProcessType){
            holder.setBackgroundRes(R.id.v_dot,R.drawable.sp_timeline_first);
        }else {
            holder.setBackgroundRes(R.id.v_dot,R.drawable.sp_timeline_normal);
        }

        // The last row has no following entry, so its bottom line is hidden; the else branch
        // restores the line on recycled views.
        if(holder.getAdapterPosition()==getData().size()-1){
            holder.getView(R.id.v_bottomLine).setVisibility(View.GONE);
        }else {
            holder.getView(R.id.v_bottomLine).setVisibility(View.VISIBLE);
        }

        holder.setText(R.id.tv_title, bean.getTitle())
                .setText(R.id.tv_content, bean.getDescription())
                .setVisible(R.id.tv_time,!TextUtils.isEmpty(bean.getActiveTime()))
                .setText(R.id.tv_time, bean.getActiveTime());
    }
}
