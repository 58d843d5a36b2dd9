/*
 * Connects WebFragment's views and its submit click to the inflated layout, and releases them
 * again. The constructor looks up each required view by id, stores it in the fragment's
 * package-visible fields, and sends tv_submit clicks to onClickSubmit through a debouncing
 * listener.
 */
package com.evlavik.luckpets.ui.web;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class WebFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private WebFragment target;

  private View tvSubmitView;

  public WebFragment_ViewBinding(final WebFragment target, View source) {
    super(target, source);

    this.target = target;

    target.llWeb = Utils.findRequiredViewAsType(source, R.id.ll_web, "field 'llWeb'", LinearLayout.class);
    target.rlSubmit = Utils.findRequiredViewAsType(source, R.id.rl_submit, "field 'rlSubmit'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClickSubmit'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    WebFragment target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llWeb = null;
    target.rlSubmit = null;

    // Removing the listener drops its reference to the fragment.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;

    super.unbind();
  }
}
