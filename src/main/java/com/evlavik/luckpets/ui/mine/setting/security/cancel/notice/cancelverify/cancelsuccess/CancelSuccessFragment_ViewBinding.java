/*
 * Wires a CancelSuccessFragment to its layout. The constructor fills the tvMessage field and hooks
 * a debounced click on tv_next to onClickNext. unbind undoes both before the parent binding clears
 * its own.
 */
package com.evlavik.luckpets.ui.mine.setting.security.cancel.notice.cancelverify.cancelsuccess;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class CancelSuccessFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private CancelSuccessFragment target;

  private View tvNextView;

  public CancelSuccessFragment_ViewBinding(CancelSuccessFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    View view;
    // Throws if tv_next is absent from source, so the layout must contain it.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClickNext'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext();
      }
    });
  }

  @Override
  public void unbind() {
    CancelSuccessFragment target = this.target;
    // A second unbind fails here, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;

    tvNextView.setOnClickListener(null);
    tvNextView = null;

    super.unbind();
  }
}
