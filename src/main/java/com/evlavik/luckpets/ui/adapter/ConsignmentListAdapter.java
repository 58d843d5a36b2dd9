/*
 * Binds consignment providers to item_consignment_list rows showing a rounded image, the name, a
 * completed-order count, the distance in kilometres and a star score.
 */
package com.evlavik.luckpets.ui.adapter;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.ConsignmentListBean;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;
import com.evlavik.luckpets.ui.view.StarView;

import java.util.List;

public class ConsignmentListAdapter extends BaseQuickAdapter<ConsignmentListBean, BaseViewHolder> {

    private Fragment fragment;

    /**
     * Unlike the other adapters here, this constructor takes the fragment first and the list
     * second.
     */
    public ConsignmentListAdapter(Fragment fragment, List<ConsignmentListBean> data) {
        super(R.layout.item_consignment_list, data);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsignmentListBean item) {
        LuckPetsImageLoader.getInstance().loadRoundImg(fragment, item.getImgUrl(), (ImageView) helper.getView(R.id.iv_image));
        // The count and distance are wrapped in fixed labels: count 12 and distance 3.5 give "已完成
        // 12单" and "距您 3.5km". The distance is printed as given, with no rounding.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_count, "已完成 " + item.getCount() + "单")
                .setText(R.id.tv_distance, "距您 " + item.getDistance() + "km");

        // The score is applied on every bind, so a recycled row never keeps an older rating.
        StarView starView = helper.getView(R.id.starBar);
        starView.setStarMark(item.getScore());
    }
}
