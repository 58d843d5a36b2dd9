/*
 * Connects CancelFragment's etOther field and its handlers to views in the given layout, and
 * undoes this in unbind. Each of the six reason buttons is found as a required view and given a
 * checked-change listener. All six listeners forward to the fragment's single onCheckedChanged,
 * which tells the buttons apart by view id. The Next view gets a debounced click listener. Each
 * wired view is kept in a field so that unbind can remove its listener.
 */
package com.evlavik.luckpets.ui.mine.setting.security.cancel;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class CancelFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private CancelFragment target;

  private View mobileView;

  private View wechatView;

  private View safeView;

  private View accountView;

  private View difficultyView;

  private View otherView;

  private View nextView;

  public CancelFragment_ViewBinding(final CancelFragment target, View source) {
    super(target, source);

    this.target = target;

    target.etOther = Utils.findRequiredViewAsType(source, R.id.et_other, "field 'etOther'", EditText.class);
    // The view is cast to CompoundButton to attach the listener, so each of these ids must resolve
    // to a CompoundButton in the layout, or the cast throws ClassCastException.
    View view = Utils.findRequiredView(source, R.id.rbtn_mobile, "method 'onCheckedChanged'");
    mobileView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // p0 is the button whose state changed and p1 is its new checked state; both are passed
        // through unchanged.
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_wechat, "method 'onCheckedChanged'");
    wechatView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_safe, "method 'onCheckedChanged'");
    safeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_account, "method 'onCheckedChanged'");
    accountView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_difficulty, "method 'onCheckedChanged'");
    difficultyView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_other, "method 'onCheckedChanged'");
    otherView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    // Next is bound only for its click and is not stored in any fragment field.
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
    CancelFragment target = this.target;
    // Because target is cleared first, a second unbind fails at this check instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The field is dropped, and each listener is removed before its view reference is released, so
    // the views no longer call into the fragment once unbound.
    target.etOther = null;

    ((CompoundButton) mobileView).setOnCheckedChangeListener(null);
    mobileView = null;
    ((CompoundButton) wechatView).setOnCheckedChangeListener(null);
    wechatView = null;
    ((CompoundButton) safeView).setOnCheckedChangeListener(null);
    safeView = null;
    ((CompoundButton) accountView).setOnCheckedChangeListener(null);
    accountView = null;
    ((CompoundButton) difficultyView).setOnCheckedChangeListener(null);
    difficultyView = null;
    ((CompoundButton) otherView).setOnCheckedChangeListener(null);
    otherView = null;
    nextView.setOnClickListener(null);
    nextView = null;

    // The base binding is unbound last, after this class's own fields are cleared.
    super.unbind();
  }
}
