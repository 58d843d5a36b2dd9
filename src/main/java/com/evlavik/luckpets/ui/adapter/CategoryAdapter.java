/*
 * Binds top-level categories to item_ec_category tiles, with the root name as text and the branch
 * image loaded unrounded through the shared image loader.
 */
package com.evlavik.luckpets.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.CategoryOneBean;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;

import java.util.List;

public class CategoryAdapter extends BaseQuickAdapter<CategoryOneBean, BaseViewHolder> {
    /**
     * The host fragment, handed to the image loader on each bind.
     */
    Fragment fragment;

    /**
     * The list may be null, as the annotation allows; the base adapter then starts with an empty
     * list.
     */
    public CategoryAdapter(@Nullable List<CategoryOneBean> data, Fragment fragment) {
        super(R.layout.item_ec_category, data);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryOneBean item) {
        helper.setText(R.id.tv_name, item.getRootName());
        LuckPetsImageLoader.getInstance().loadImg(fragment, item.getBranchImg(), (ImageView) helper.getView(R.id.iv_cover));
    }
}
