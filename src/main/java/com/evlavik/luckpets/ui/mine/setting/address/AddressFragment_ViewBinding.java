/*
 * Binds AddressFragment's list view from its inflated layout and clears it again on unbind, on top
 * of the bindings the base class handles.
 */
package com.evlavik.luckpets.ui.mine.setting.address;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class AddressFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private AddressFragment target;

  @UiThread
  public AddressFragment_ViewBinding(AddressFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no view with id rv or that view is not a RecyclerView.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddressFragment target = this.target;
    // A second unbind is an error, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;

    super.unbind();
  }
}
