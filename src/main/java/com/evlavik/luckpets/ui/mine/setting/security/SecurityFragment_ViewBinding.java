/*
 * Connects SecurityFragment to its inflated layout. The constructor finds the bind-row label and
 * the four clickable rows, stores the label on the fragment, and routes each row's clicks through
 * a debouncing listener to the matching fragment method. unbind reverses this by clearing the
 * fragment's field and detaching every row listener; it may be called only once. The parent
 * binding handles whatever BaseBackFragment binds.
 */
package com.evlavik.luckpets.ui.mine.setting.security;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class SecurityFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  /**
   * Held so unbind can clear the fragment's fields; it is null after unbind, which marks the
   * binding as released.
   */
  private SecurityFragment target;

  /**
   * The row views are kept only so unbind can detach their click listeners.
   */
  private View rlToSetPwd;

  private View rlToAccountCancellation;

  private View rlToCertification;

  private View rlToAccountBind;

  public SecurityFragment_ViewBinding(final SecurityFragment target, View source) {
    super(target, source);

    this.target = target;

    // The required-view lookups throw if the id is absent from the layout; the description string
    // names the field or method in that error.
    target.tvAccountBind = Utils.findRequiredViewAsType(source, R.id.tv_toAccountBind, "field 'tvAccountBind'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_toSetPwd, "method 'jumpToSetPwd'");
    rlToSetPwd = view;
    // The debouncing listener filters out near-simultaneous repeat clicks before calling the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToSetPwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_toAccountCancellation, "method 'jumpToCancel'");
    rlToAccountCancellation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_toCertification, "method 'jumpToCertification'");
    rlToCertification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToCertification();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_toAccountBind, "method 'bindToWx'");
    rlToAccountBind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindToWx();
      }
    });
  }

  @Override
  public void unbind() {
    SecurityFragment target = this.target;
    // A second unbind fails fast instead of dereferencing the already cleared row fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccountBind = null;

    // Removing the listeners keeps a click arriving after teardown from calling into the released
    // fragment.
    rlToSetPwd.setOnClickListener(null);
    rlToSetPwd = null;
    rlToAccountCancellation.setOnClickListener(null);
    rlToAccountCancellation = null;
    rlToCertification.setOnClickListener(null);
    rlToCertification = null;
    rlToAccountBind.setOnClickListener(null);
    rlToAccountBind = null;

    // The parent binding is released last, after this class's own fields.
    super.unbind();
  }
}
