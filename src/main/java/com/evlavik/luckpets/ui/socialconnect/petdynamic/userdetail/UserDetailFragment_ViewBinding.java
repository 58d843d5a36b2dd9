/*
 * Finds the swipe layout and the list in the inflated view and assigns them to the fragment's
 * fields, then sets those fields to null on unbind.
 */
package com.evlavik.luckpets.ui.socialconnect.petdynamic.userdetail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class UserDetailFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private UserDetailFragment target;

  public UserDetailFragment_ViewBinding(UserDetailFragment target, View source) {
    super(target, source);
    this.target = target;

    // Both lookups are required, so a missing or wrongly typed view fails here rather than later.
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UserDetailFragment target = this.target;
    // A second unbind throws, because the first one sets the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipe = null;
    target.rv = null;

    super.unbind();
  }
}
