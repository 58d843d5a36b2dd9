/*
 * Finds the list and swipe views in the inflated layout and stores them in the fragment's fields;
 * unbind clears them again.
 */
package com.evlavik.luckpets.ui.socialconnect.petcommunity.news;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class NewsFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private NewsFragment target;

  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    super(target, source);

    this.target = target;

    // Fails with a message naming the field if the layout has no view with this id.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewsFragment target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.swipe = null;

    super.unbind();
  }
}
