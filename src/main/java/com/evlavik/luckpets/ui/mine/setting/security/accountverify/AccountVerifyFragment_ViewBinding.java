/*
 * Attaches AccountVerifyFragment to its layout. It fills the code input, send button and phone
 * label fields, and routes clicks on the send and next buttons to the fragment through debouncing
 * listeners. unbind clears those fields and listeners, throws if called twice, and releases the
 * parent binding last.
 */
package com.evlavik.luckpets.ui.mine.setting.security.accountverify;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class AccountVerifyFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private AccountVerifyFragment target;

  /**
   * The clickable views are kept only so unbind can detach their listeners.
   */
  private View sendVerifyCodeView;

  private View nextView;

  public AccountVerifyFragment_ViewBinding(final AccountVerifyFragment target, View source) {
    super(target, source);

    this.target = target;

    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verifyCode, "field 'etVerifyCode'", EditText.class);
    View view;
    // One lookup serves both the field and the click handler; castView checks that the view is a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_sendVerifyCode, "field 'tvSendVerifyCode' and method 'onClickSendVerifyCode'");
    target.tvSendVerifyCode = Utils.castView(view, R.id.tv_sendVerifyCode, "field 'tvSendVerifyCode'", TextView.class);
    sendVerifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSendVerifyCode();
      }
    });
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClickNext'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext();
      }
    });
  }

  @Override
  public void unbind() {
    AccountVerifyFragment target = this.target;
    // A second unbind fails fast instead of touching the already cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etVerifyCode = null;
    target.tvSendVerifyCode = null;
    target.tvMobile = null;

    // Detaching the listeners stops clicks after teardown from reaching the released fragment.
    sendVerifyCodeView.setOnClickListener(null);
    sendVerifyCodeView = null;
    nextView.setOnClickListener(null);
    nextView = null;

    super.unbind();
  }
}
