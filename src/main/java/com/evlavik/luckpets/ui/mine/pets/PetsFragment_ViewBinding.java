/*
 * Connects PetsFragment's swipe and list fields to views found by id in the source view, after the
 * base binding has run, and clears them again on unbind.
 */
package com.evlavik.luckpets.ui.mine.pets;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class PetsFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private PetsFragment target;

  public PetsFragment_ViewBinding(PetsFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing or its view has another type.
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PetsFragment target = this.target;
    // A second unbind throws, because the first one clears target; the fields are nulled before
    // the base unbinds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipe = null;
    target.rv = null;

    super.unbind();
  }
}
