/*
 * Binds the fragment's required RecyclerView with id rv from the source view once the base
 * bindings are in place. unbind clears that field and throws if it is called a second time.
 */
package com.evlavik.luckpets.ui.device.devicemanage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class DeviceManageFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private DeviceManageFragment target;

  public DeviceManageFragment_ViewBinding(DeviceManageFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeviceManageFragment target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;

    super.unbind();
  }
}
