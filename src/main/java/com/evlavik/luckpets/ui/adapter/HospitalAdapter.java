/*
 * Binds hospital records to rows showing name, address, distance and a rounded cover image loaded
 * for the hosting fragment. The name, address and cover are read from the record's shop fields.
 */
package com.evlavik.luckpets.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.HospitalBean;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;

import java.util.List;

public class HospitalAdapter extends BaseQuickAdapter<HospitalBean.RecordsBean, BaseViewHolder> {
    Fragment fragment;

    public HospitalAdapter(@Nullable List<HospitalBean.RecordsBean> data, Fragment fragment) {
        super(R.layout.item_hospital, data);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, HospitalBean.RecordsBean item) {
        helper.setText(R.id.tv_hospitalName, item.getShopName())
                .setText(R.id.tv_location, item.getShopAddress())
                .setText(R.id.tv_distance, String.format("%.1f", item.getDistance()) + "km");
        LuckPetsImageLoader.getInstance()
                .loadRoundImg(fragment,
                        item.getShopCover(),
                        (ImageView) helper.getView(R.id.iv_cover));
    }
}
