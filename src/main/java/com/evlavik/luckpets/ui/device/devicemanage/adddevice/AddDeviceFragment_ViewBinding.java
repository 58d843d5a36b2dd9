/*
 * Binds the add-device fragment's two EditText fields and routes clicks on the save view to its
 * OnClick method, after the base bindings. It keeps the save view so unbind can detach the
 * listener, clear the fields, and throw if bindings were already cleared.
 */
package com.evlavik.luckpets.ui.device.devicemanage.adddevice;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class AddDeviceFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private AddDeviceFragment target;

  private View saveDevicesView;

  public AddDeviceFragment_ViewBinding(final AddDeviceFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etDeviceId = Utils.findRequiredViewAsType(source, R.id.et_deviceId, "field 'etDeviceId'", EditText.class);
    target.etDeviceName = Utils.findRequiredViewAsType(source, R.id.et_deviceName, "field 'etDeviceName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_saveDevices, "method 'OnClick'");
    saveDevicesView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // does not fire OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddDeviceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDeviceId = null;
    target.etDeviceName = null;

    // The listener is removed before the reference is dropped, so the view can no longer call into
    // the unbound fragment.
    saveDevicesView.setOnClickListener(null);
    saveDevicesView = null;

    super.unbind();
  }
}
