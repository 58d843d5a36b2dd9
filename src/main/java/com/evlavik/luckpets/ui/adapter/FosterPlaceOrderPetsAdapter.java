/*
 * Binds pets to selectable avatar tiles that show each pet's name and its avatar, loaded through
 * LuckPetsImageLoader for the hosting fragment. Taps on the avatar area reach the host as
 * item-child clicks. A tile whose adapter position is listed in isChecked has that area disabled.
 */
package com.evlavik.luckpets.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.PetsBean;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;

import java.util.ArrayList;
import java.util.List;

public class FosterPlaceOrderPetsAdapter extends BaseQuickAdapter<PetsBean, BaseViewHolder> {
    private Fragment context;
    /**
     * Holds the adapter positions whose avatar area is disabled. The list is read only while a row
     * is bound, so a caller that changes it must refresh the adapter to see the effect.
     */
    public ArrayList<Integer> isChecked;

    public FosterPlaceOrderPetsAdapter(@Nullable List<PetsBean> data, Fragment context) {
        super(R.layout.item_pet_select, data);
        this.context = context;
        isChecked = new ArrayList<>();
    }

    @Override
    protected void convert(BaseViewHolder helper, PetsBean item) {
        helper.setText(R.id.tv_name, item.getPetName())
                .addOnClickListener(R.id.rl_image)
                .setEnabled(R.id.rl_image,!isChecked.contains(helper.getAdapterPosition()));
        LuckPetsImageLoader.getInstance().loadImg(context,
                item.getAvatar(),
                (ImageView) helper.getView(R.id.iv_pets));
    }
}
