/*
 * Connects FosterOrderFragment's tab strip and pager fields to the views with the matching IDs in
 * the inflated layout. findRequiredViewAsType throws if a view is missing or has a different type.
 * unbind nulls both fields before handing off to the parent binding's unbind.
 */
package com.evlavik.luckpets.ui.mine.fosterorder;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class FosterOrderFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private FosterOrderFragment target;

  public FosterOrderFragment_ViewBinding(FosterOrderFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.stl_foster_order, "field 'tabLayout'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp_foster_order, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FosterOrderFragment target = this.target;
    // A second unbind call fails here, because the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vp = null;

    super.unbind();
  }
}
