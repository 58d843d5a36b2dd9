/*
 * Finds PetDynamicFragment's tab layout and pager in the inflated view after the base class binds
 * its own views. unbind reverses this by nulling both fields before the base class unbinds.
 */
package com.evlavik.luckpets.ui.socialconnect.petdynamic;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class PetDynamicFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private PetDynamicFragment target;

  public PetDynamicFragment_ViewBinding(PetDynamicFragment target, View source) {
    super(target, source);

    this.target = target;

    target.slt = Utils.findRequiredViewAsType(source, R.id.stl_ec, "field 'slt'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PetDynamicFragment target = this.target;
    // unbind may run only once; the target is cleared on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slt = null;
    target.vp = null;

    super.unbind();
  }
}
