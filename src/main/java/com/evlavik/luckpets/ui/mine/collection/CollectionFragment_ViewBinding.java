/*
 * Connects CollectionFragment's rv and swipe fields to views under the given root. unbind clears
 * them before the base binding releases its own.
 */
package com.evlavik.luckpets.ui.mine.collection;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class CollectionFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private CollectionFragment target;

  public CollectionFragment_ViewBinding(CollectionFragment target, View source) {
    super(target, source);

    this.target = target;

    // rv must be a SwipeRecyclerView here. findRequiredViewAsType fails at once if the id is
    // missing or the type differs.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", SwipeRecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CollectionFragment target = this.target;
    // target is nulled first, so only the first unbind succeeds and a later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.swipe = null;

    super.unbind();
  }
}
