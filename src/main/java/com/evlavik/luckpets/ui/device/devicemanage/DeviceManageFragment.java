/*
 * Shows the user's devices in a vertical list that the presenter fills when the view is created,
 * and reloads it whenever an event of type 16 arrives. Tapping a row opens a page for that row's
 * IMEI. If a pet was passed to the constructor, that page is the edit page for the pet; otherwise
 * it is the device page. The title bar's right icon opens the add-device screen. Clicks look rows
 * up in the adapter's own data, so positions always refer to whatever showDevices last put there.
 */
package com.evlavik.luckpets.ui.device.devicemanage;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.PetsBean;
import com.evlavik.luckpets.bean.UserDeviceBean;
import com.evlavik.luckpets.config.event.LuckPetsEvent;
import com.evlavik.luckpets.ui.adapter.DeviceAdapter;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.device.DeviceFragment;
import com.evlavik.luckpets.ui.device.devicemanage.adddevice.AddDeviceFragment;
import com.evlavik.luckpets.ui.device.devicemanage.editdevice.EditDeviceFragment;
import com.evlavik.luckpets.utils.SpacesVerticalDecoration;
import com.yalantis.ucrop.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class DeviceManageFragment extends BaseBackFragment<DeviceManageView, DeviceManagePresenter> implements DeviceManageView, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.rv)
    RecyclerView rv;

    DeviceAdapter adapter;
    /**
     * A null pet sends row taps to DeviceFragment; a non-null one sends them to EditDeviceFragment
     * together with this pet.
     */
    PetsBean selectPet;

    public DeviceManageFragment(PetsBean selectPet) {
        this.selectPet = selectPet;
    }

    @Override
    public void onEventMainThread(LuckPetsEvent event) {
        // The base handler runs first; only type 16 adds a reload on top of it.
        super.onEventMainThread(event);
        // 16: a device was added
        if (event.getType() == 16) {
            // This is the same load initView starts, so the list picks up the device that
            // AddDevicePresenter just added.
            presenter.loadDevice();
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_device_manage;
    }

    @Override
    protected DeviceManagePresenter initPresenter() {
        return new DeviceManagePresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // Sizes the right-hand icon to a 30dp square before its image is set; the title bar's
        // padding would leave it a dot at that size, so a margin keeps it off the edge instead.
        ViewGroup.LayoutParams layoutParams = ivMainRight.getLayoutParams();
        layoutParams.height = dipToPx(_mActivity, 30);
        layoutParams.width = dipToPx(_mActivity, 30);
        ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin = dipToPx(_mActivity, 12);
        ivMainRight.setLayoutParams(layoutParams);
        ivMainRight.setPadding(0, 0, 0, 0);
        setRightImgVisible(true, R.drawable.ic_device_add);
        // The adapter starts with an empty list, so the empty-device layout shows until
        // showDevices replaces the data.
        adapter = new DeviceAdapter(this, new ArrayList<UserDeviceBean>());
        adapter.setEmptyView(LayoutInflater.from(_mActivity).inflate(R.layout.layout_empty_device, null));
        rv.setLayoutManager(new LinearLayoutManager(_mActivity));
        // Puts 10dp of vertical space between rows.
        rv.addItemDecoration(new SpacesVerticalDecoration(ScreenUtils.dip2px(_mActivity, 10)));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        presenter.loadDevice();
    }

    /**
     * Converts dp to pixels by multiplying by the screen density and adding 0.5 before truncating,
     * which rounds to the nearest pixel. For example, 30dp at density 2.75 gives 82.5 + 0.5 = 83
     * px.
     */
    private static int dipToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {

    }

    @Override
    public String setTitle() {
        return "我的设备";
    }

    @Override
    public void showDevices(List<UserDeviceBean> datas) {
        adapter.replaceData(datas);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (selectPet == null) {
            // Uses this.adapter, the field, because the method parameter of the same name hides
            // it.
            start(new DeviceFragment(this.adapter.getData().get(position).getImei()));
        } else {
            start(new EditDeviceFragment(selectPet,this.adapter.getData().get(position).getImei()));
        }
    }

    @Override
    public void onClickRightImg() {
        start(new AddDeviceFragment());
    }
}
