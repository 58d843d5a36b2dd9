/*
 * Butterknife binding for ECOrderItemFragment: after the base binding it looks up the RecyclerView
 * and the SwipeRefreshLayout by id, failing on a missing or mistyped view. unbind nulls both
 * fields and throws if called twice, so fragment callbacks that arrive later find swipe null.
 */
package com.evlavik.luckpets.ui.mine.ecorder.ecorderitem;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class ECOrderItemFragment_ViewBinding extends BaseBackFragment_ViewBinding {

  private ECOrderItemFragment target;

  public ECOrderItemFragment_ViewBinding(ECOrderItemFragment target, View source) {
    super(target, source);
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ECOrderItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.swipe = null;

    super.unbind();
  }
}
