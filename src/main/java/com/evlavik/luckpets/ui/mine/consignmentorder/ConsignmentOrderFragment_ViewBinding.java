/*
 * Binds the tab strip and pager of the consignment order screen by id in the constructor and nulls
 * them in unbind. unbind may run only once; a second call throws.
 */
package com.evlavik.luckpets.ui.mine.consignmentorder;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class ConsignmentOrderFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private ConsignmentOrderFragment target;

  public ConsignmentOrderFragment_ViewBinding(ConsignmentOrderFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.stl_foster_order, "field 'tabLayout'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp_foster_order, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ConsignmentOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Cleared before super.unbind, so the fragment holds no view references once the base class
    // finishes.
    target.tabLayout = null;
    target.vp = null;

    super.unbind();
  }
}
