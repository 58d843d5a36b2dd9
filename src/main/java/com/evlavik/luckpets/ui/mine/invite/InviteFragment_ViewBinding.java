/*
 * Connects the invite button in the inflated layout to InviteFragment.onClickInvite, and removes
 * that link again in unbind.
 */
package com.evlavik.luckpets.ui.mine.invite;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class InviteFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private InviteFragment target;

  private View tvInvite;

  public InviteFragment_ViewBinding(final InviteFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the layout has no tv_invite view, so the layout and the binding must stay in step.
    view = Utils.findRequiredView(source, R.id.tv_invite, "method 'onClickInvite'");
    tvInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickInvite();
      }
    });
  }

  @Override
  public void unbind() {
    // unbind may run only once per binding instance.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvInvite.setOnClickListener(null);
    tvInvite = null;

    super.unbind();
  }
}
