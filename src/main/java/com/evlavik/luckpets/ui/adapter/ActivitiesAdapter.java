/*
 * Binds activity records to item_activities rows. Each row shows the title and start time as text,
 * and its cover is loaded into a rounded image view through the shared image loader.
 */
package com.evlavik.luckpets.ui.adapter;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.ActivitiesBean;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;

import java.util.List;

public class ActivitiesAdapter extends BaseQuickAdapter<ActivitiesBean.RecordsBean, BaseViewHolder> {

    /**
     * The host fragment, handed to the image loader on every bind.
     */
    Fragment fragment;

    public ActivitiesAdapter(List<ActivitiesBean.RecordsBean> data, Fragment fragment) {
        super(R.layout.item_activities, data);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivitiesBean.RecordsBean item) {
        // Both the text and the cover are set on every bind, so a recycled row never keeps another
        // activity's content.
        helper.setText(R.id.tv_title, item.getActivityTitle())
                .setText(R.id.tv_date, item.getActivityStartTime());

        LuckPetsImageLoader.getInstance().loadRoundImg(fragment, item.getActivityCover(), (ImageView) helper.getView(R.id.iv_cover));
    }
}
