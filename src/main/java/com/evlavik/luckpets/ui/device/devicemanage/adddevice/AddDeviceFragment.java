/*
 * Form for adding a device. The save button hands the ID and name fields to the presenter, which
 * checks them, sends the request, and calls back() on success.
 */
package com.evlavik.luckpets.ui.device.devicemanage.adddevice;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment;

public class AddDeviceFragment extends BaseBackFragment<AddDeviceView, AddDevicePresenter> implements AddDeviceView {

    @BindView(R.id.et_deviceName)
    EditText etDeviceName;
    @BindView(R.id.et_deviceId)
    EditText etDeviceId;

    @Override
    protected int setLayout() {
        return R.layout.fragment_adddevice;
    }

    @Override
    protected AddDevicePresenter initPresenter() {
        return new AddDevicePresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {

    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {

    }

    @Override
    public String setTitle() {
        return "添加设备";
    }

    @OnClick(R.id.tv_saveDevices)
    public void OnClick(View view) {
        // Arguments go ID first, then name, matching addDevice's parameter order. Emptiness checks
        // happen in the presenter, not here.
        presenter.addDevice(etDeviceId.getText().toString(), etDeviceName.getText().toString());
    }

    @Override
    public void back() {
        // Pops this fragment and returns to the device list, which reloads on the event posted
        // just before back() is called.
        pop();
    }
}
