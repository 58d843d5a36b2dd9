/*
 * Binds business showcase records to item_businessshow rows. Title, description, label and shop
 * name are shown as text. A like icon is red when the record is liked and gray otherwise. Two
 * rounded images hold the show cover and the shop avatar.
 */
package com.evlavik.luckpets.ui.adapter;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.BusinessShowBean;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;

import java.util.List;

public class BusinessShowAdapter extends BaseQuickAdapter<BusinessShowBean.RecordsBean, BaseViewHolder> {

    Fragment fragment;

    public BusinessShowAdapter(List<BusinessShowBean.RecordsBean> data, Fragment fragment) {
        super(R.layout.item_businessshow, data);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessShowBean.RecordsBean item) {
        // The like icon is registered as a child click, but the adapter only reflects isLike. The
        // listener has to update the record and refresh the row before the icon changes colour.
        helper.setText(R.id.tv_title, item.getShowTitle())
                .setText(R.id.tv_description, item.getPetDescription())
                .setText(R.id.tv_label, item.getMethodGet())
                .setImageResource(R.id.iv_favorite, item.isLike() ? R.drawable.ic_give_red : R.drawable.ic_give_gray)
                .setText(R.id.tv_name, item.getShopName())
                .addOnClickListener(R.id.iv_favorite);

        // Both images are reloaded on every bind through the same loader and host fragment, so
        // recycled rows get this record's pictures.
        LuckPetsImageLoader.getInstance().loadRoundImg(fragment, item.getShowCover(), (ImageView) helper.getView(R.id.iv_cover));
        LuckPetsImageLoader.getInstance().loadRoundImg(fragment, item.getShopCover(), (ImageView) helper.getView(R.id.iv_avatar));
    }
}
