/*
 * Connects BindPhoneFragment's annotated fields and click handlers to views in the given layout,
 * and undoes this in unbind. The constructor finds each required view, stores it in the fragment's
 * fields, and adds debounced click listeners to the send-code and Next views. unbind clears those
 * fields and listeners and then hands over to the base binding.
 */
package com.evlavik.luckpets.ui.mine.setting.security.bindphone;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class BindPhoneFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private BindPhoneFragment target;

  private View sendVerifyCodeView;

  private View nextView;

  public BindPhoneFragment_ViewBinding(final BindPhoneFragment target, View source) {
    super(target, source);

    this.target = target;

    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verifyCode, "field 'etVerifyCode'", EditText.class);
    // One lookup supplies both the tvSendVerifyCode field and the click target. It is also kept in
    // sendVerifyCodeView so that unbind can remove its listener.
    View view = Utils.findRequiredView(source, R.id.tv_sendVerifyCode, "field 'tvSendVerifyCode' and method 'onClickSendVerifyCode'");
    target.tvSendVerifyCode = Utils.castView(view, R.id.tv_sendVerifyCode, "field 'tvSendVerifyCode'", TextView.class);
    sendVerifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSendVerifyCode();
      }
    });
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
    BindPhoneFragment target = this.target;
    // Because target is set to null first, a second unbind fails at this check instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMobile = null;
    target.etVerifyCode = null;
    target.tvSendVerifyCode = null;

    sendVerifyCodeView.setOnClickListener(null);
    sendVerifyCodeView = null;
    nextView.setOnClickListener(null);
    nextView = null;

    super.unbind();
  }
}
