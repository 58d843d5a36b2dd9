/*
 * Shows a list of picture URLs, loading each one as a rounded image into the iv view of an
 * item_service_detail_page row through the shared LuckPetsImageLoader instance.
 */
package com.evlavik.luckpets.ui.adapter;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;

import java.util.List;

public class ServiceDetailPageListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    Fragment fragment;

    public ServiceDetailPageListAdapter(List<String> list, Fragment fragment) {
        super(R.layout.item_service_detail_page, list);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder holder, String picUrl) {
        // The fragment given to the constructor is passed to every load call.
        LuckPetsImageLoader.getInstance().loadRoundImg(fragment, picUrl, (ImageView) holder.getView(R.id.iv));
    }
}
