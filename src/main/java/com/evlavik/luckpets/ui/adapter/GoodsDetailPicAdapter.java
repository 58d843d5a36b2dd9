/*
 * Shows a goods detail image gallery. Each item is an image source string handed to
 * LuckPetsImageLoader, which loads it unrounded into the row's iv_pic view for the hosting
 * fragment.
 */
package com.evlavik.luckpets.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;

import java.util.List;

public class GoodsDetailPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    Fragment fragment;

    public GoodsDetailPicAdapter(@Nullable List<String> data, Fragment fragment) {
        super(R.layout.item_goods_detail_pics, data);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        // No text is bound, so this image is the row's only content.
        LuckPetsImageLoader.getInstance()
                .loadImg(fragment,
                        item,
                        (ImageView) helper.getView(R.id.iv_pic));
    }
}
