/*
 * Binds the feedback layout to FeedbackFragment. It fills the mpv, tvCount and etContent fields,
 * sends the four type buttons' check changes to onRadioCheck, and sends submit clicks to
 * onClickNext through a debouncing listener. Each view with a listener is kept in a field so that
 * unbind can detach it. unbind may run only once; it clears the fragment's fields and listeners,
 * then releases the base class's bindings.
 */
package com.evlavik.luckpets.ui.mine.setting.connect.feedback;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnozo.multi_picture.MultiPictureView;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class FeedbackFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private FeedbackFragment target;

  private View rbtnFunction;

  private View rbtnProduct;

  private View rbtnSafe;

  private View rbtnOther;

  private View tvNext;

  public FeedbackFragment_ViewBinding(final FeedbackFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails with the field description if the id is missing or the view has
    // another type.
    target.mpv = Utils.findRequiredViewAsType(source, R.id.mpv, "field 'mpv'", MultiPictureView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // The four type buttons share one handler, which tells them apart by id; the cast to
    // CompoundButton requires each id to be a checkable view.
    view = Utils.findRequiredView(source, R.id.rbtn_function, "method 'onRadioCheck'");
    rbtnFunction = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Both checking and unchecking are forwarded; onRadioCheck filters them by press state and
        // the checked flag.
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_product, "method 'onRadioCheck'");
    rbtnProduct = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_safe, "method 'onRadioCheck'");
    rbtnSafe = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_other, "method 'onRadioCheck'");
    rbtnOther = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClickNext'");
    tvNext = view;
    // Debouncing drops quick repeat taps, so a double tap on submit does not call onClickNext
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so that the fragment's fields can still be cleared after this.target is
    // nulled.
    FeedbackFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to the old layout views.
    target.mpv = null;
    target.tvCount = null;
    target.etContent = null;
    ((CompoundButton) rbtnFunction).setOnCheckedChangeListener(null);
    rbtnFunction = null;
    ((CompoundButton) rbtnProduct).setOnCheckedChangeListener(null);
    rbtnProduct = null;
    ((CompoundButton) rbtnSafe).setOnCheckedChangeListener(null);
    rbtnSafe = null;
    ((CompoundButton) rbtnOther).setOnCheckedChangeListener(null);
    rbtnOther = null;
    tvNext.setOnClickListener(null);
    tvNext = null;

    // The base class's bindings are released last.
    super.unbind();
  }
}
