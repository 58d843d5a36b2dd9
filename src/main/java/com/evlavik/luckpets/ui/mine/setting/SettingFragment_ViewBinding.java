/*
 * Connects SettingFragment's two clickable rows to its jump methods when the layout is bound, and
 * detaches them on unbind. The base binding handles the inherited views, so the constructor calls
 * super first and unbind calls super last.
 */
package com.evlavik.luckpets.ui.mine.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class SettingFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private SettingFragment target;

  private View rlToAccountSecurity;

  private View rlToAddress;

  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so a layout change that drops the row
    // fails at bind time rather than on click.
    view = Utils.findRequiredView(source, R.id.rl_toAccountSecurity, "method 'jumpToAccountSecurity'");
    rlToAccountSecurity = view;
    // The debouncing listener ignores further clicks until its re-enable is posted, so a fast
    // double tap pushes one fragment, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToAccountSecurity();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_toAddress, "method 'jumpToAddress'");
    rlToAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToAddress();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the anonymous classes' references to the fragment, so the views
    // stop keeping it reachable.
    rlToAccountSecurity.setOnClickListener(null);
    rlToAccountSecurity = null;
    rlToAddress.setOnClickListener(null);
    rlToAddress = null;

    super.unbind();
  }
}
