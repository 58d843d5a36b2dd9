/*
 * Wires BusinessShowFragment's rv and swipe fields to their views in the inflated layout and
 * clears them again on unbind, with the superclass handling the base fragment's bindings.
 */
package com.evlavik.luckpets.ui.news.businessshow;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class BusinessShowFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private BusinessShowFragment target;

  public BusinessShowFragment_ViewBinding(BusinessShowFragment target, View source) {
    super(target, source);

    this.target = target;

    // Both views are required; a layout lacking either id makes the lookup throw.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BusinessShowFragment target = this.target;
    // unbind works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.swipe = null;

    super.unbind();
  }
}
