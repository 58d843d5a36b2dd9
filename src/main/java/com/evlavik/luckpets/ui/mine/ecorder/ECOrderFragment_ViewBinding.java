/*
 * Butterknife binding for ECOrderFragment: the constructor runs the base binding first, then looks
 * up the tab strip and the pager by id, failing if either is missing or of another type; unbind
 * undoes this and may run only once.
 */
package com.evlavik.luckpets.ui.mine.ecorder;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class ECOrderFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private ECOrderFragment target;
  public ECOrderFragment_ViewBinding(ECOrderFragment target, View source) {
    super(target, source);
    this.target = target;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.slt, "field 'tabLayout'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }
  @Override
  public void unbind() {
    ECOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tabLayout = null;
    target.vp = null;
    // Subclass fields are cleared first, then the base class clears its own.
    super.unbind();
  }
}
