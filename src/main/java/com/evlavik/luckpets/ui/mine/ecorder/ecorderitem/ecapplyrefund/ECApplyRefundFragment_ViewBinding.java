/*
 * Connects ECApplyRefundFragment's layout views to its field and handler methods, and undoes that
 * on unbind. The constructor looks up the reason field, both reason radio buttons and the refund
 * button. It sends their check changes to onRefundReasonChecked and the button's clicks to
 * onClickRefund. unbind clears the target and every listener, then lets the base class unbind.
 */
package com.evlavik.luckpets.ui.mine.ecorder.ecorderitem.ecapplyrefund;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class ECApplyRefundFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  /**
   * Non-null from construction until unbind, which sets it to null and uses that to detect a
   * second call.
   */
  private ECApplyRefundFragment target;
  /**
   * The bound views are kept so unbind can remove their listeners once the fragment's fields are
   * cleared.
   */
  private View rbtnErrorView;
  private View rbtnBadView;
  private View tvRefundView;

  @UiThread
  public ECApplyRefundFragment_ViewBinding(ECApplyRefundFragment target, View source) {
    super(target, source);

    this.target = target;

    // A required lookup, so a layout without this id fails here rather than later with a null
    // field.
    target.etRefundReason = Utils.findRequiredViewAsType(source, R.id.et_refundReason, "field 'etRefundReason'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rbtn_error, "method 'onRefundReasonChecked'");
    rbtnErrorView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRefundReasonChecked(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_bad, "method 'onRefundReasonChecked'");
    rbtnBadView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRefundReasonChecked(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refund, "method 'onClickRefund'");
    tvRefundView = view;
    // The debouncing listener ignores further clicks until a pending reset has run on the main
    // thread, which damps a double tap on submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRefund();
      }
    });
  }

  @Override
  public void unbind() {
    ECApplyRefundFragment target = this.target;
    // A second unbind throws here instead of clearing listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRefundReason = null;

    ((CompoundButton) rbtnErrorView).setOnCheckedChangeListener(null);
    rbtnErrorView = null;
    ((CompoundButton) rbtnBadView).setOnCheckedChangeListener(null);
    rbtnBadView = null;
    tvRefundView.setOnClickListener(null);
    tvRefundView = null;

    // The base class releases its own bindings only after this class has cleared its own.
    super.unbind();
  }
}
