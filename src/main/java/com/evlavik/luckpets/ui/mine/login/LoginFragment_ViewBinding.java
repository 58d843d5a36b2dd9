/*
 * Connects LoginFragment to its inflated layout. The constructor looks up each required view by
 * id, stores it in the fragment's fields and attaches listeners that forward the clicks and the
 * checkbox change to the fragment's handler methods. Each view that got a listener is also kept
 * here so that unbind can detach it. unbind reverses the constructor: it clears the fragment's
 * fields and listeners, then lets the base binding release its own views. It may run only once per
 * instance.
 */
package com.evlavik.luckpets.ui.mine.login;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class LoginFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private LoginFragment target;

  /**
   * These fields keep every view that received a listener, apart from the fragment's fields, so
   * unbind can also reach views the fragment has no field for, such as the agreement links and the
   * checkbox.
   */
  private View viewToForget;

  private View viewSendVerifyCode;

  private View viewLogin;

  private View viewCiphertext;

  private View viewUserAgreement;

  private View viewPrivacyPolicy;

  private View viewWechatLogin;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    // The base class binds its views before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change fails at bind time rather than as a later null.
    target.rlPwd = Utils.findRequiredViewAsType(source, R.id.rl_pwd, "field 'rlPwd'", RelativeLayout.class);
    target.llVerifyCode = Utils.findRequiredViewAsType(source, R.id.ll_verifyCode, "field 'llVerifyCode'", LinearLayout.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verifyCode, "field 'etVerifyCode'", EditText.class);
    // A view that is both a field and a click target is found once, cast for the field and reused
    // for the listener; the description string names both for the error message.
    view = Utils.findRequiredView(source, R.id.tv_sendVerifyCode, "field 'tvSendVerifyCode' and method 'onClickSendVerifyCode'");
    target.tvSendVerifyCode = Utils.castView(view, R.id.tv_sendVerifyCode, "field 'tvSendVerifyCode'", TextView.class);
    viewSendVerifyCode = view;
    // DebouncingOnClickListener drops taps that arrive before the previous click is handled, so a
    // fast double tap does not call onClickSendVerifyCode twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSendVerifyCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toForget, "field 'tvForget' and method 'onClickForget'");
    target.tvForget = Utils.castView(view, R.id.tv_toForget, "field 'tvForget'", TextView.class);
    viewToForget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickForget();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClickLogin'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickLogin();
      }
    });
    // The checkbox has no field in the fragment; it is only found and cast to CompoundButton to
    // receive the checked-change callback.
    view = Utils.findRequiredView(source, R.id.cb_ciphertext, "method 'onCheckedCiphertext'");
    viewCiphertext = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedCiphertext(isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_userAgreement, "method 'jumpToUserAgreement'");
    viewUserAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.jumpToUserAgreement();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacyPolicy, "method 'jumpToProvacyPolicy'");
    viewPrivacyPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.jumpToProvacyPolicy();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat_login, "method 'onClickWechatLogin'");
    viewWechatLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickWechatLogin();
      }
    });
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // A second unbind fails at once instead of touching already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlPwd = null;
    target.llVerifyCode = null;
    target.etMobile = null;
    target.etPwd = null;
    target.etVerifyCode = null;
    target.tvSendVerifyCode = null;
    target.tvForget = null;
    target.tvLogin = null;

    // Listeners are removed because each one captures target, which would otherwise stay reachable
    // from the views.
    viewSendVerifyCode.setOnClickListener(null);
    viewSendVerifyCode = null;
    viewToForget.setOnClickListener(null);
    viewToForget = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    ((CompoundButton) viewCiphertext).setOnCheckedChangeListener(null);
    viewCiphertext = null;
    viewUserAgreement.setOnClickListener(null);
    viewUserAgreement = null;
    viewPrivacyPolicy.setOnClickListener(null);
    viewPrivacyPolicy = null;
    viewWechatLogin.setOnClickListener(null);
    viewWechatLogin = null;

    // The base bindings are released last, the reverse of the constructor's order.
    super.unbind();
  }
}
