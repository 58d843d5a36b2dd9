/*
 * Binds DynamicsFragment's rv and swipe fields and routes clicks on iv_toEditDynamic to
 * onClickEditDynamic; unbind undoes all of it before handing off to the base binding.
 */
package com.evlavik.luckpets.ui.news.dynamics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class DynamicsFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private DynamicsFragment target;

  private View toEditDynamicView;

  public DynamicsFragment_ViewBinding(final DynamicsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    View view;
    // The edit button is required too; its view is kept in toEditDynamicView so unbind can detach
    // the listener.
    view = Utils.findRequiredView(source, R.id.iv_toEditDynamic, "method 'onClickEditDynamic'");
    toEditDynamicView = view;
    // The debouncing listener drops a repeat click that arrives in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEditDynamic();
      }
    });
  }

  @Override
  public void unbind() {
    DynamicsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.swipe = null;

    // Detaching the listener keeps the view from calling into a fragment whose bindings are
    // cleared.
    toEditDynamicView.setOnClickListener(null);
    toEditDynamicView = null;

    super.unbind();
  }
}
