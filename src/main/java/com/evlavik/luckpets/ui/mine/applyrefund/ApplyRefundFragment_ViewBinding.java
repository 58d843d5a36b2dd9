/*
 * Wires the refund layout to ApplyRefundFragment. The constructor fills the fragment's four view
 * fields. It gives each of the six reason buttons a checked-change listener that forwards to
 * onRadioCheck, and gives the apply button a click listener for onClickApply. unbind clears those
 * fields and every listener, and it may run only once.
 */
package com.evlavik.luckpets.ui.mine.applyrefund;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class ApplyRefundFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private ApplyRefundFragment target;

  /**
   * Each listened-to view is kept in a field so that unbind can remove the listener it was given.
   */
  private View view7f080475;

  private View view7f08046f;

  private View view7f080473;

  private View view7f08046d;

  private View view7f080471;

  private View view7f080477;

  private View view7f080562;

  public ApplyRefundFragment_ViewBinding(final ApplyRefundFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType requires the id to exist and checks the view's class. If either check
    // fails, it reports the quoted field name.
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_orderCode, "field 'tvOrderCode'", TextView.class);
    target.tvOrdertime = Utils.findRequiredViewAsType(source, R.id.tv_orderTime, "field 'tvOrdertime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.etOther = Utils.findRequiredViewAsType(source, R.id.et_other, "field 'etOther'", EditText.class);
    // All six reason buttons share one handler, and onRadioCheck tells them apart by the button
    // passed in as p0.
    view = Utils.findRequiredView(source, R.id.rbtn_change, "method 'onRadioCheck'");
    // The cast to CompoundButton below throws ClassCastException if the layout puts a
    // non-checkable view at this id.
    view7f080475 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Checked-change events are forwarded without debouncing. Both checking and clearing a
        // button reach onRadioCheck, which filters them with isPressed.
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_discount, "method 'onRadioCheck'");
    view7f08046f = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_subscribe, "method 'onRadioCheck'");
    view7f080473 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_reception, "method 'onRadioCheck'");
    view7f08046d = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_close, "method 'onRadioCheck'");
    view7f080471 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_error, "method 'onRadioCheck'");
    view7f080477 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply, "method 'onClickApply'");
    view7f080562 = view;
    // Only the apply button is debounced, so a quick double tap opens one confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickApply();
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before this.target is nulled, so its view fields can still be
    // cleared. A second unbind finds null and throws.
    ApplyRefundFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderCode = null;
    target.tvOrdertime = null;
    target.tvPrice = null;
    target.etOther = null;

    ((CompoundButton) view7f080475).setOnCheckedChangeListener(null);
    // Removing each listener before dropping the view stops the buttons from calling back into an
    // unbound fragment.
    view7f080475 = null;
    ((CompoundButton) view7f08046f).setOnCheckedChangeListener(null);
    view7f08046f = null;
    ((CompoundButton) view7f080473).setOnCheckedChangeListener(null);
    view7f080473 = null;
    ((CompoundButton) view7f08046d).setOnCheckedChangeListener(null);
    view7f08046d = null;
    ((CompoundButton) view7f080471).setOnCheckedChangeListener(null);
    view7f080471 = null;
    ((CompoundButton) view7f080477).setOnCheckedChangeListener(null);
    view7f080477 = null;
    view7f080562.setOnClickListener(null);
    view7f080562 = null;

    // The base binding is released last, after this class has cleared its own views.
    super.unbind();
  }
}
