/*
 * ButterKnife binding for FansFragment. The constructor looks up the required swipe and rv views
 * in source by id and assigns them to the fragment, and unbind clears them again. The base binding
 * is set up first and torn down last.
 */
package com.evlavik.luckpets.ui.socialconnect.petdynamic.mydynamic.fans;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class FansFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private FansFragment target;

  public FansFragment_ViewBinding(FansFragment target, View source) {
    super(target, source);

    this.target = target;

    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FansFragment target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipe = null;
    target.rv = null;

    super.unbind();
  }
}
