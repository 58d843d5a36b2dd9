/*
 * Draws day cells from WeekBean items: the checked day gets red text on white, and the others get
 * dark text on gray. check keeps the selection to a single day.
 */
package com.evlavik.luckpets.ui.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.WeekBean;

import java.util.List;

public class WeekAdapter extends BaseQuickAdapter<WeekBean, BaseViewHolder> {
    public WeekAdapter(@Nullable List<WeekBean> data) {
        super(R.layout.item_week, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeekBean item) {
        helper.setText(R.id.tv_week,item.getWeek())
                .setText(R.id.tv_date,item.getDate())
                .setTextColor(R.id.tv_week,item.isChecked()? Color.parseColor("#F54A63"):Color.parseColor("#4A4A50"))
                .setTextColor(R.id.tv_date,item.isChecked()? Color.parseColor("#F54A63"):Color.parseColor("#4A4A50"))
                .setBackgroundColor(R.id.ll_bg,item.isChecked()?Color.WHITE:Color.parseColor("#F1F1F3"));

    }

    /**
     * Sets every flag to whether its index equals position, then redraws, so at most one day is
     * checked and an out-of-range position unchecks all. Example: check(2) on seven days leaves
     * only index 2 checked.
     */
    public void check(int position){
        for (int i=0;i<getData().size();i++){
            getData().get(i).setChecked(i==position);
        }
        notifyDataSetChanged();
    }
}
