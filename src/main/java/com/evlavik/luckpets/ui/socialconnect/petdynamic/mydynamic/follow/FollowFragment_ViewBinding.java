/*
 * Fills FollowFragment's swipe and rv fields from the inflated layout by id after the base class
 * binds its own views, failing at once if either view is missing or of the wrong type. unbind
 * nulls those fields, which is why refreshComplete checks swipe for null, and it throws if called
 * a second time before handing on to the base unbind.
 */
package com.evlavik.luckpets.ui.socialconnect.petdynamic.mydynamic.follow;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class FollowFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private FollowFragment target;

  public FollowFragment_ViewBinding(FollowFragment target, View source) {
    super(target, source);

    this.target = target;

    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FollowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipe = null;
    target.rv = null;

    super.unbind();
  }
}
