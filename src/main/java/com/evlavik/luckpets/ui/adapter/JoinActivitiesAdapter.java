/*
 * Binds the activities a user has joined to rows with title, start time, a status badge and a
 * rounded cover image. The badge text and background are chosen together from the activity state
 * code before any of the row's fields are set.
 */
package com.evlavik.luckpets.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.ActivitiesBean;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;

import java.util.List;

public class JoinActivitiesAdapter extends BaseQuickAdapter<ActivitiesBean.RecordsBean, BaseViewHolder> {
    Fragment fragment;

    public JoinActivitiesAdapter(@Nullable List<ActivitiesBean.RecordsBean> data, Fragment fragment) {
        super(R.layout.item_join_activities, data);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivitiesBean.RecordsBean item) {

        // These defaults match state 0, so any code outside 0 to 4 is shown the same way as state
        // 0, with the gray badge.
        String statusName = "未发起";
        int statusBg = R.drawable.sp_join_activities_gray;
        // State 1 uses the blue drawable and state 2 the pink one. States 0, 3 and 4 share the
        // gray drawable, so only the status text tells those three apart.
        switch (item.getActivityState()) {
            case 0:
                statusName = "未发起";
                statusBg = R.drawable.sp_join_activities_gray;
                break;
            case 1:
                statusName = "筹划中";
                statusBg = R.drawable.sp_join_activities_blue;
                break;
            case 2:
                statusName = "已开始";
                statusBg = R.drawable.sp_join_activities_pink;
                break;
            case 3:
                statusName = "已完成";
                statusBg = R.drawable.sp_join_activities_gray;
                break;
            case 4:
                statusName = "已取消";
                statusBg = R.drawable.sp_join_activities_gray;
                break;
        }
        helper.setText(R.id.tv_acitvityName, item.getActivityTitle())
                .setText(R.id.tv_time, "活动时间：" + item.getActivityStartTime())
                .setText(R.id.tv_status, statusName)
                .setBackgroundRes(R.id.tv_status, statusBg);
        LuckPetsImageLoader.getInstance()
                .loadRoundImg(fragment, item.getActivityCover(), (ImageView) helper.getView(R.id.iv_cover));
    }
}
