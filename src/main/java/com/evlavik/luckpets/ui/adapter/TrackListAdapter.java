/*
 * Binds one track record: its time and a start-end place string, so start "A" and end "B" show
 * "A-B". Distance is shown with one decimal and no unit, so 3.26 becomes "3.3", and speed is shown
 * through String.valueOf.
 */
package com.evlavik.luckpets.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.TrackListBean;

import java.util.List;

public class TrackListAdapter extends BaseQuickAdapter<TrackListBean, BaseViewHolder> {
    public TrackListAdapter(@Nullable List<TrackListBean> data) {
        super(R.layout.item_track_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrackListBean item) {
        helper.setText(R.id.tv_time,item.getTime())
        .setText(R.id.tv_address,item.getStartPlace()+"-"+item.getEndPlace())
        .setText(R.id.tv_distance,String.format("%.1f",item.getDistance()))
        .setText(R.id.tv_speed,String.valueOf(item.getSpeed()));

    }
}
