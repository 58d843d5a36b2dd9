/*
 * Connects SetPwdFragment to its inflated layout. The constructor finds both password fields and
 * assigns them to the fragment, then attaches listeners that forward two check-box changes and
 * three clicks to the fragment's handlers. Each view that gets a listener is kept in a field so
 * that unbind can detach it. Every lookup uses the required-view helpers, so a layout without one
 * of these ids fails during construction. unbind works only once; a second call throws because
 * target is already null.
 */
package com.evlavik.luckpets.ui.mine.setting.security.setpwd;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class SetPwdFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  /**
   * The fragment being bound; unbind sets it to null, and that null marks the binding as already
   * cleared.
   */
  private SetPwdFragment target;

  private View viewCiphertextPwd;

  private View viewCiphertextPwdConfirm;

  private View viewNext;

  private View viewClearPwd;

  private View viewClearPwdConfirm;

  public SetPwdFragment_ViewBinding(final SetPwdFragment target, View source) {
    // The superclass binding runs first, and unbind reverses this by calling super.unbind last.
    super(target, source);

    this.target = target;

    View view;
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etPwdConfirm = Utils.findRequiredViewAsType(source, R.id.et_pwdConfirm, "field 'etPwdConfirm'", EditText.class);
    // Only the checked flag is forwarded; the CompoundButton argument is dropped.
    view = Utils.findRequiredView(source, R.id.cb_ciphertext_pwd, "method 'onCheckedCiphertextPwd'");
    viewCiphertextPwd = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedCiphertextPwd(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_ciphertext_pwdConfirm, "method 'onCheckedCiphertextPwdConfirm'");
    viewCiphertextPwdConfirm = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedCiphertextPwdConfirm(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClickNext'");
    viewNext = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so a fast double tap does not call onClickNext twice at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_pwd, "method 'onClickClearPwd'");
    viewClearPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClearPwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_pwdConfirm, "method 'onClickClearPwdConfirm'");
    viewClearPwdConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClearPwdConfirm();
      }
    });
  }

  @Override
  public void unbind() {
    SetPwdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so that a repeated unbind reaches the exception above.
    this.target = null;

    // Fields are nulled so the fragment no longer holds views, and listeners are removed below so
    // the views no longer reach the fragment.
    target.etPwd = null;
    target.etPwdConfirm = null;

    ((CompoundButton) viewCiphertextPwd).setOnCheckedChangeListener(null);
    viewCiphertextPwd = null;
    ((CompoundButton) viewCiphertextPwdConfirm).setOnCheckedChangeListener(null);
    viewCiphertextPwdConfirm = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewClearPwd.setOnClickListener(null);
    viewClearPwd = null;
    viewClearPwdConfirm.setOnClickListener(null);
    viewClearPwdConfirm = null;

    // The superclass is unbound last, which is the reverse of the constructor order.
    super.unbind();
  }
}
