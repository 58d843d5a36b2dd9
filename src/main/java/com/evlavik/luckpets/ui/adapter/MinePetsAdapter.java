/*
 * Shows the user's pets as avatar tiles with names. The default pet's avatar area and name are
 * disabled, and avatar taps reach the host as item-child clicks.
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

import java.util.List;

public class MinePetsAdapter extends BaseQuickAdapter<PetsBean, BaseViewHolder> {
    private Fragment context;

    public MinePetsAdapter(@Nullable List<PetsBean> data, Fragment context) {
        super(R.layout.item_minepets, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PetsBean item) {
        helper.setText(R.id.tv_name, item.getPetName())
                .setEnabled(R.id.rl_image,!item.isDefault())
                .setEnabled(R.id.tv_name,!item.isDefault())
                .addOnClickListener(R.id.rl_image);
        LuckPetsImageLoader.getInstance().loadImg(context,
                item.getAvatar(),
                (ImageView) helper.getView(R.id.iv_pets));
    }

    /**
     * Clears the default flag on every pet, then sets it on the pet at index, which must lie
     * between 0 and size minus one. For three pets, setDefaultPet(1) leaves only pet 1 disabled
     * once notifyDataSetChanged has rebound every row.
     */
    public void setDefaultPet(int index) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setDefault(false);
        }
        getData().get(index).setDefault(true);
        notifyDataSetChanged();
    }
}
