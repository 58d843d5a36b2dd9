/*
 * Wires the contact screen's two rows to ConnectFragment. The feedback row calls jumpToFeedback
 * and the call row calls onClickCall, both through debouncing listeners that drop quick repeat
 * taps. Each row view is kept in a field so that unbind can detach its listener.
 */
package com.evlavik.luckpets.ui.mine.setting.connect;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class ConnectFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private ConnectFragment target;

  private View rlToFeedback;

  private View rlCall;

  public ConnectFragment_ViewBinding(final ConnectFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with this description if the layout has no view with the id.
    view = Utils.findRequiredView(source, R.id.rl_toFeedback, "method 'jumpToFeedback'");
    rlToFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToFeedback();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_call, "method 'onClickCall'");
    rlCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCall();
      }
    });
  }

  @Override
  public void unbind() {
    // target doubles as the bound flag, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed before the fields are nulled, so the views stop calling into the
    // fragment.
    rlToFeedback.setOnClickListener(null);
    rlToFeedback = null;
    rlCall.setOnClickListener(null);
    rlCall = null;

    super.unbind();
  }
}
