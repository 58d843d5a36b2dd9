/*
 * Binds the fence screen's layout. The constructor fills the label, edit button and two layout
 * fields from required views, and attaches debouncing click listeners for edit and back. unbind
 * clears those fields and listeners, then releases the parent binding.
 */
package com.evlavik.luckpets.ui.device.fence;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class FenceFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private FenceFragment target;

  private View tvEditView;

  /**
   * The back button has no field on the fragment, so this reference is kept only so that unbind
   * can detach its listener.
   */
  private View backView;

  public FenceFragment_ViewBinding(final FenceFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRadious = Utils.findRequiredViewAsType(source, R.id.tv_radious, "field 'tvRadious'", TextView.class);
    // Fetched untyped because the same view backs both the tvEdit field and the onClickEdit
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClickEdit'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEdit();
      }
    });
    target.rlEdit = Utils.findRequiredViewAsType(source, R.id.rl_edit, "field 'rlEdit'", RelativeLayout.class);
    target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_backFence, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    FenceFragment target = this.target;
    // Clearing target on the first call makes any second unbind throw rather than null out views
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvRadious = null;
    target.tvEdit = null;
    target.rlEdit = null;
    target.rlAdd = null;

    tvEditView.setOnClickListener(null);
    tvEditView = null;
    backView.setOnClickListener(null);
    backView = null;

    // Parent bindings are released only after this class's own fields and listeners.
    super.unbind();
  }
}
