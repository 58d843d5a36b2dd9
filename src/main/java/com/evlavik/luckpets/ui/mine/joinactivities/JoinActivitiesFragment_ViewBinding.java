/*
 * Looks up the swipe and rv views in the inflated layout, assigns them to the fragment's fields,
 * and sets those fields back to null in unbind.
 */
package com.evlavik.luckpets.ui.mine.joinactivities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class JoinActivitiesFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private JoinActivitiesFragment target;

  public JoinActivitiesFragment_ViewBinding(JoinActivitiesFragment target, View source) {
    super(target, source);

    this.target = target;

    // Both views are required, so a layout without either id throws when the binding is created.
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    JoinActivitiesFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipe = null;
    target.rv = null;

    super.unbind();
  }
}
