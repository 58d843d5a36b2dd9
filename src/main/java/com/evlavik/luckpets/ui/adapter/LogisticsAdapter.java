/*
 * Renders logistics tracking entries as a timeline of rows, each with the process info and the
 * upload time. A line is drawn under every row except the last.
 */
package com.evlavik.luckpets.ui.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.LogisticsBean;

import java.util.List;

public class LogisticsAdapter extends BaseQuickAdapter<LogisticsBean, BaseViewHolder> {
    private int currentProcessType;

    public LogisticsAdapter(@Nullable List<LogisticsBean> data) {
        super(R.layout.item_logistics, data);
    }

    public void setCurrentProcessType(int index) {
        currentProcessType = index;
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsBean item) {
        //隐藏最后一条底部横线
        if (helper.getAdapterPosition() == getData().size() - 1) {
            helper.getView(R.id.v_bottomLine).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.v_bottomLine).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_title, item.getProcessInfo())
                .setText(R.id.tv_time, item.getUpload_Time());
    }
}
