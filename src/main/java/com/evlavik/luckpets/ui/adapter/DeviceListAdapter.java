/*
 * Lists devices with their name, bound pet name and binding status, and derives both of the last
 * two from whether petId is null or empty.
 */
package com.evlavik.luckpets.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.DeviceListBean;

import java.util.List;

public class DeviceListAdapter extends BaseQuickAdapter<DeviceListBean, BaseViewHolder> {
    public DeviceListAdapter(List<DeviceListBean> data) {
        super(R.layout.item_device_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceListBean item) {
        // With no petId, the name reads "无" and the status "未绑宠物", even when petName holds a
        // value. With a petId, petName is shown as it is.
        helper.setText(R.id.tv_deviceName, item.getDeviceName())
                .setText(R.id.tv_petName, TextUtils.isEmpty(item.getPetId()) ? "无" : item.getPetName())
                .setText(R.id.tv_status, TextUtils.isEmpty(item.getPetId()) ? "未绑宠物" : "已绑宠物")
        ;
    }
}
