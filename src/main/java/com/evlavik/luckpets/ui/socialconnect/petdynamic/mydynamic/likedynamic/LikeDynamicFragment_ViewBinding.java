/*
 * Fills LikeDynamicFragment's rv and swipe fields from the layout after the base binding runs;
 * findRequiredViewAsType fails at once if a view id is absent or its class differs. unbind may run
 * only once: it drops the target first, then nulls both fields and calls the base unbind, leaving
 * swipe null for the fragment's refreshComplete check.
 */
package com.evlavik.luckpets.ui.socialconnect.petdynamic.mydynamic.likedynamic;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class LikeDynamicFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private LikeDynamicFragment target;

  public LikeDynamicFragment_ViewBinding(LikeDynamicFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LikeDynamicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.swipe = null;

    super.unbind();
  }
}
