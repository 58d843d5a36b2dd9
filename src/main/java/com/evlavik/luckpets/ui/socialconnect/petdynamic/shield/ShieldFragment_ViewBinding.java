/*
 * Binds ShieldFragment's swipe and rv fields to the views with those ids under the given root, and
 * releases them on unbind. unbind clears the stored target first, so a second call throws
 * IllegalStateException. It then nulls both fields and lets the base binding release its own.
 */
package com.evlavik.luckpets.ui.socialconnect.petdynamic.shield;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class ShieldFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private ShieldFragment target;

  public ShieldFragment_ViewBinding(ShieldFragment target, View source) {
    super(target, source);

    this.target = target;

    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShieldFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipe = null;
    target.rv = null;

    super.unbind();
  }
}
