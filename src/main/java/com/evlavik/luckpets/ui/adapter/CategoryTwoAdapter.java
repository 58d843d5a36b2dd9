/*
 * Binds second-level categories to item_category_two cells, showing the branch name and loading
 * the branch image unrounded through the shared image loader.
 */
package com.evlavik.luckpets.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.CategoryTwoBean;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;

import java.util.List;

public class CategoryTwoAdapter extends BaseQuickAdapter<CategoryTwoBean, BaseViewHolder> {

    /**
     * The host fragment, reused on every bind for image loads.
     */
    Fragment fragment;

    /**
     * A null list, which the annotation permits, leaves the adapter empty rather than failing.
     */
    public CategoryTwoAdapter(@Nullable List<CategoryTwoBean> data, Fragment fragment) {
        super(R.layout.item_category_two, data);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryTwoBean item) {
        helper.setText(R.id.tv_title, item.getBranchName());
        LuckPetsImageLoader.getInstance().loadImg(fragment, item.getBranchImg(), (ImageView) helper.getView(R.id.iv_cover));
    }
}
