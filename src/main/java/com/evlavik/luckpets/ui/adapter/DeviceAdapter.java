/*
 * Binds a user's devices and shows whether each one has a pet bound, by testing whether petId is
 * null or empty. With a pet, the row shows the pet's name and avatar. Without one, the tv_null
 * placeholder shows in their place. The Fragment held from the constructor is used for the avatar
 * load.
 */
package com.evlavik.luckpets.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.UserDeviceBean;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;

import java.util.List;

public class DeviceAdapter extends BaseQuickAdapter<UserDeviceBean, BaseViewHolder> {
    Fragment context;
    public DeviceAdapter(Fragment context, List<UserDeviceBean> data) {
        super(R.layout.item_device, data);
        this.context = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, UserDeviceBean item) {
        // The tip treats a null or empty petId as unbound.
        if (TextUtils.isEmpty(item.getPetId())) {
            helper.setText(R.id.tv_bind_tip, "未绑定宠物");
        }else{
            helper.setText(R.id.tv_bind_tip, "已绑定宠物");

        }
        // All three visibility calls use the same petId test, so tv_null never shows at the same
        // time as the pet name and avatar.
        helper.setText(R.id.tv_device_name, item.getDeviceName())
                .setText(R.id.tv_pets_name, item.getPetName())
                .setVisible(R.id.tv_null, TextUtils.isEmpty(item.getPetId()))
                .setVisible(R.id.tv_pets_name, !TextUtils.isEmpty(item.getPetId()))
                .setVisible(R.id.iv_pets_head, !TextUtils.isEmpty(item.getPetId()))
        ;
        // 头像
        ImageView imageView = helper.getView(R.id.iv_pets_head);
        // The avatar load runs for every row, even when the avatar view has been hidden because no
        // pet is bound.
        LuckPetsImageLoader.getInstance().loadRoundImg(context, item.getPetAvatar(), imageView);

    }
}
