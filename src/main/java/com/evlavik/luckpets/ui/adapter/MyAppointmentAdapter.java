/*
 * Binds one appointment record per row of item_my_appointment: pet name, creation time, shop name
 * and a formatted reservation time as text, a status label chosen from the reservation state, and
 * the pet avatar loaded round through the shared image loader with the host fragment.
 */
package com.evlavik.luckpets.ui.adapter;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.MyAppointmentBean;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;
import com.evlavik.luckpets.utils.DateUtil;

import java.util.List;

public class MyAppointmentAdapter extends BaseQuickAdapter<MyAppointmentBean.RecordsBean, BaseViewHolder> {


    /**
     * Host fragment handed to the image loader on every bind; set once in the constructor.
     */
    Fragment fragment;

    public MyAppointmentAdapter(List<MyAppointmentBean.RecordsBean> data,Fragment fragment) {
        super(R.layout.item_my_appointment, data);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAppointmentBean.RecordsBean item) {
        // The reservation time string is parsed with DateUtil.parseYMDHMS twice, once for the
        // weekday form and once for the month-day form, and the two are joined with a space after
        // the label.
        helper.setText(R.id.tv_nickName, item.getPetName())
                .setText(R.id.tv_createTime, item.getCreateTime())
                .setText(R.id.tv_hospital, "预约医院：" + item.getShopName())
                .setText(R.id.tv_appointmentTime, "预约时间："  + DateUtil.getWeek(DateUtil.parseYMDHMS(item.getReservationTime())) + " "+  DateUtil.formatMD(DateUtil.parseYMDHMS(item.getReservationTime())));
        // States 1 to 5 each map to a fixed label; any other value writes an empty string so a
        // recycled row does not keep the previous item's status.
        switch (item.getReservationState()) {
            case 1:
                helper.setText(R.id.tv_status, "预约中");
                break;
            case 2:
                helper.setText(R.id.tv_status, "已取消");
                break;
            case 3:
                helper.setText(R.id.tv_status, "预约成功");
                break;
            case 4:
                helper.setText(R.id.tv_status, "预约失败");
                break;
            case 5:
                helper.setText(R.id.tv_status, "预约过期");
                break;
            default:
                helper.setText(R.id.tv_status, "");
                break;
        }
        LuckPetsImageLoader.getInstance().loadRoundImg(fragment, item.getPetAvatar(), helper.getView(R.id.iv_avatar));
    }
}
