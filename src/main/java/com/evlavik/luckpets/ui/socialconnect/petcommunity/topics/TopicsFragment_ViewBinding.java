/*
 * Connects the topics fragment to its layout. It fills the swipe and list fields and attaches
 * click listeners that call back() and onClickLaunch(). unbind undoes all of it, so the fragment
 * must not use these views afterwards.
 */
package com.evlavik.luckpets.ui.socialconnect.petcommunity.topics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class TopicsFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private TopicsFragment target;

  /**
   * The clicked views are kept so that unbind can remove their listeners, which hold a reference
   * to the fragment.
   */
  private View backView;

  private View launchView;

  public TopicsFragment_ViewBinding(final TopicsFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_backTopics, "method 'back'");
    backView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // cannot pop or start a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mainTopicsRight, "method 'onClickLaunch'");
    launchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLaunch();
      }
    });
  }

  @Override
  public void unbind() {
    TopicsFragment target = this.target;
    // Calling unbind twice fails here, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipe = null;
    target.rv = null;

    backView.setOnClickListener(null);
    backView = null;
    launchView.setOnClickListener(null);
    launchView = null;

    super.unbind();
  }
}
