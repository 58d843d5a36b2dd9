/*
 * Renders the user's pets in draggable item_pets rows: name, species, breed and weight, birthday,
 * sterilization and immunity labels, gender icon, device binding state and avatar. setShowDevice
 * toggles the bind and view device buttons for all rows by rebinding, and when they are shown the
 * pet's IMEI picks which single button appears. Clicks on both buttons are registered as child
 * clicks for the host to handle.
 */
package com.evlavik.luckpets.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.PetsBean;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;
import com.evlavik.luckpets.utils.DateUtil;

import java.util.List;

public class PetsAdapter extends BaseItemDraggableAdapter<PetsBean, BaseViewHolder> {

    private Fragment context;
    /**
     * Defaults to true, so device buttons show until setShowDevice(false) is called.
     */
    private boolean isShowDevice = true;

    public PetsAdapter(List<PetsBean> data, Fragment context) {
        super(R.layout.item_pets, data);
        this.context = context;
    }

    public void setShowDevice(boolean showDevice) {
        isShowDevice = showDevice;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, PetsBean item) {
        // Pet type 1 gives the cat label and any other value the dog label, e.g. type 2, breed
        // name B, weight 20 gives 狗·B | 20kg; gender 1 picks the male icon and anything else the
        // female one; an empty IMEI picks the unbound text with the blue background.
        helper.setText(R.id.tv_name,item.getPetName())
                .setText(R.id.tv_breedAndWeight,(item.getPetType() == 1 ? "猫" : "狗") + "·" + item.getTypeName() + " | " + item.getWeight() + "kg")
                .setText(R.id.tv_birthDay,DateUtil.formatYMD(DateUtil.parseYMDHMS(item.getBirthday())))
                .setText(R.id.tv_health,(item.isSterilized() ? "已绝育" : "未绝育") + " | " + (item.isCertificate() ? "已免疫" : "未免疫"))
                .setImageResource(R.id.iv_gender, item.getGender() == 1 ? R.drawable.ic_male : R.drawable.ic_female)
                .setText(R.id.tv_bindState, TextUtils.isEmpty(item.getImei()) ? "未绑设备" : "已绑设备")
                .setBackgroundRes(R.id.tv_bindState, TextUtils.isEmpty(item.getImei()) ? R.drawable.sp_join_activities_blue : R.drawable.sp_join_activities_pink)
                .addOnClickListener(R.id.tv_bindDevice, R.id.tv_lookDevice);
        TextView tv_bindDevice = helper.getView(R.id.tv_bindDevice);
        TextView tv_lookDevice = helper.getView(R.id.tv_lookDevice);
        View v_line = helper.getView(R.id.v_line);
        // With device controls shown, an empty or null IMEI shows only the bind button and a
        // non-empty one only the view button; with them hidden, both buttons and the divider are
        // gone. Every branch sets each visibility so recycled rows never keep a stale state.
        if (isShowDevice) {
            v_line.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(item.getImei())) {
                tv_bindDevice.setVisibility(View.VISIBLE);
                tv_lookDevice.setVisibility(View.GONE);
            } else {
                tv_bindDevice.setVisibility(View.GONE);
                tv_lookDevice.setVisibility(View.VISIBLE);
            }
        } else {
            v_line.setVisibility(View.GONE);
            tv_bindDevice.setVisibility(View.GONE);
            tv_lookDevice.setVisibility(View.GONE);
        }

        // The avatar uses loadImg rather than the rounded variant used by the list adapters.
        LuckPetsImageLoader.getInstance().loadImg(this.context,item.getAvatar(), helper.getView(R.id.iv_pets));
    }
}
