/*
 * Connects FosterOrderItemFragment's RecyclerView and SwipeRefreshLayout fields to the views with
 * the IDs rv and swipe in its layout. A missing or mistyped view makes the constructor throw.
 * unbind nulls both fields before calling the parent binding's unbind.
 */
package com.evlavik.luckpets.ui.mine.fosterorder.fosterorderitem;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class FosterOrderItemFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private FosterOrderItemFragment target;

  public FosterOrderItemFragment_ViewBinding(FosterOrderItemFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FosterOrderItemFragment target = this.target;
    // Calling unbind twice fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.swipe = null;

    super.unbind();
  }
}
