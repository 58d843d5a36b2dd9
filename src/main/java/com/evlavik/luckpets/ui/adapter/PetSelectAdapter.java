/*
 * Shows pets for selection in item_pet_select rows, disabling the name and image area of the
 * current default pet and reporting image-area clicks as child clicks; setDefaultPet moves the
 * default flag and redraws all rows.
 */
package com.evlavik.luckpets.ui.adapter;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.PetsBean;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;

import java.util.List;

public class PetSelectAdapter extends BaseQuickAdapter<PetsBean, BaseViewHolder> {

    private Fragment context;

    public PetSelectAdapter(List<PetsBean> data,Fragment context) {
        super(R.layout.item_pet_select, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PetsBean item) {
        // Enabled state is the inverse of isDefault, so the default pet's row shows as disabled
        // while the others stay enabled.
        helper.setText(R.id.tv_name,item.getPetName())
                .addOnClickListener(R.id.rl_image)
                .setEnabled(R.id.tv_name,!item.isDefault())
                .setEnabled(R.id.rl_image,!item.isDefault())

        ;
        LuckPetsImageLoader.getInstance().loadImg(context, item.getAvatar(), helper.getView(R.id.iv_pets));
    }


    /**
     * Clears the flag on every pet, then sets it on position, so exactly one pet is default
     * afterwards; position must be a valid index into getData() or the get call throws.
     */
    public void setDefaultPet(int position) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setDefault(false);
        }
        getData().get(position).setDefault(true);
        notifyDataSetChanged();
    }
}
