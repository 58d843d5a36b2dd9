/*
 * Wires the unbind screen's layout to the fragment. The constructor looks up each required view by
 * id, fills the fragment's fields and attaches debouncing click listeners that call
 * onClickSendVerifyCode and OnClickUnBind. unbind reverses this, clearing the fields and listeners
 * before calling the parent binding's unbind.
 */
package com.evlavik.luckpets.ui.device.devicemanage.unbind;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class UnBindDeviceFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private UnBindDeviceFragment target;

  private View tvSendVerifyCodeView;

  /**
   * The save button has no field on the fragment, so this reference is the only handle unbind has
   * to remove its listener.
   */
  private View saveDevicesView;

  public UnBindDeviceFragment_ViewBinding(final UnBindDeviceFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etMessageCode = Utils.findRequiredViewAsType(source, R.id.et_message_code, "field 'etMessageCode'", AppCompatEditText.class);
    target.tvDeviceNumber = Utils.findRequiredViewAsType(source, R.id.tv_device_number, "field 'tvDeviceNumber'", TextView.class);
    // One lookup serves both the field and the click handler, so the view is fetched untyped first
    // and then cast.
    view = Utils.findRequiredView(source, R.id.tv_messageCode_get, "field 'tvSendVerifyCode' and method 'onClickSendVerifyCode'");
    target.tvSendVerifyCode = Utils.castView(view, R.id.tv_messageCode_get, "field 'tvSendVerifyCode'", TextView.class);
    tvSendVerifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSendVerifyCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_saveDevices, "method 'OnClickUnBind'");
    saveDevicesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickUnBind(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UnBindDeviceFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of touching views that
    // are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMessageCode = null;
    target.tvDeviceNumber = null;
    target.tvSendVerifyCode = null;

    tvSendVerifyCodeView.setOnClickListener(null);
    tvSendVerifyCodeView = null;
    saveDevicesView.setOnClickListener(null);
    saveDevicesView = null;

    // Parent bindings are released last, after this class's own fields and listeners.
    super.unbind();
  }
}
