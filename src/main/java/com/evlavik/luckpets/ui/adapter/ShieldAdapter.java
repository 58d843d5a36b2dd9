/*
 * Fills item_shield rows with a record's nickname, description and avatar. It registers
 * tv_unShield for item child clicks, so the owner's OnItemChildClickListener receives taps on that
 * view together with the row position.
 */
package com.evlavik.luckpets.ui.adapter;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.ShieldBean;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;

import java.util.List;

public class ShieldAdapter extends BaseQuickAdapter<ShieldBean.RecordsBean, BaseViewHolder> {
     Fragment fragment;

    public ShieldAdapter(List<ShieldBean.RecordsBean> records, Fragment fragment) {
        super(R.layout.item_shield, records);
        this.fragment=fragment;
    }

    @Override
    protected void convert(BaseViewHolder holder, ShieldBean.RecordsBean bean) {
        holder.setText(R.id.tv_nickName, bean.getNickname())
              .setText(R.id.tv_description, bean.getDescription())
                .addOnClickListener(R.id.tv_unShield)
        ;
        // The avatar is loaded through the shared image loader, with the constructor's fragment
        // passed along.
        LuckPetsImageLoader.getInstance().loadImg(fragment,bean.getAvatar(),((ImageView)holder.getView(R.id.iv_avatar)));

    }
}
