/*
 * Binds recent community activities to item_recent_activities rows: title, participant count with
 * a suffix, and a rounded cover image loaded through the shared loader with the host fragment.
 */
package com.evlavik.luckpets.ui.adapter;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.CommunityBean;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;

import java.util.List;

public class RecentActivitiesAdapter extends BaseQuickAdapter<CommunityBean.RecentlyActivitiesBean, BaseViewHolder> {


    Fragment fragment;

    public RecentActivitiesAdapter(List<CommunityBean.RecentlyActivitiesBean> data,Fragment fragment) {
        super(R.layout.item_recent_activities, data);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityBean.RecentlyActivitiesBean item) {
        // The count is concatenated before the suffix, e.g. 15 participants shows as 15人参与.
        helper.setText(R.id.tv_title,item.getActivityTitle())
                .setText(R.id.tv_count,item.getJoinPersonNum()+"人参与");

        LuckPetsImageLoader.getInstance().loadRoundImg(fragment, item.getActivityCover(), helper.getView(R.id.iv_cover));
    }
}
