/*
 * Finds tv_pop in the inflated layout and sends its clicks to target.pop(View) through a
 * debouncing listener. unbind removes the listener and clears both references, and a second unbind
 * call throws.
 */
package com.evlavik.luckpets.ui.test;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class TestFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private TestFragment target;

  private View tvPop;

  public TestFragment_ViewBinding(final TestFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the layout has no tv_pop; the string names the bound method in
    // that error.
    view = Utils.findRequiredView(source, R.id.tv_pop, "method 'pop'");
    tvPop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pop(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvPop.setOnClickListener(null);
    tvPop = null;

    super.unbind();
  }
}
