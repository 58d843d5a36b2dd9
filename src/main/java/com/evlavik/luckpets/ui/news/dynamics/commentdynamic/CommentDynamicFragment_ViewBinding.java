/*
 * Binds CommentDynamicFragment's views. The constructor looks up et_dynamic into the fragment's
 * field and wires tv_submit and tv_backDynamic to onClickSubmit and onClickBackDynamic through
 * debouncing listeners, so rapid repeat taps are dropped. unbind undoes all of this and then lets
 * the base class unbind its own views.
 */
package com.evlavik.luckpets.ui.news.dynamics.commentdynamic;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class CommentDynamicFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private CommentDynamicFragment target;

  /**
   * These views are kept so unbind can detach their listeners, which hold a reference to the
   * fragment.
   */
  private View submitView;
  private View backDynamicView;

  public CommentDynamicFragment_ViewBinding(CommentDynamicFragment target, View source) {
    super(target, source);
    this.target = target;
    target.etDynamic = Utils.findRequiredViewAsType(source, R.id.et_dynamic, "field 'etDynamic'", EditText.class);
    View view;
    // If the layout lacks this id, the lookup fails with the given description instead of
    // returning null.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClickSubmit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_backDynamic, "method 'onClickBackDynamic'");
    backDynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBackDynamic();
      }
    });
  }

  @Override
  public void unbind() {
    CommentDynamicFragment target = this.target;
    // unbind may run only once; a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDynamic = null;

    // Removing the listeners breaks the link from the views back to the fragment.
    submitView.setOnClickListener(null);
    submitView = null;
    backDynamicView.setOnClickListener(null);
    backDynamicView = null;

    // The base class is unbound last, after this class's own fields are cleared.
    super.unbind();
  }
}
