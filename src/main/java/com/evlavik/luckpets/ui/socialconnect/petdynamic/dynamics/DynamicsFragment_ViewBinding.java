/*
 * Finds DynamicsFragment's list and refresh layout in the inflated view and routes clicks on the
 * edit button to onClickEditDynamic through a debouncing listener. unbind removes that listener
 * and nulls every bound reference before the base class unbinds.
 */
package com.evlavik.luckpets.ui.socialconnect.petdynamic.dynamics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class DynamicsFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private DynamicsFragment target;

  /**
   * Kept so unbind can detach the click listener it installs.
   */
  private View viewToEditDynamic;

  public DynamicsFragment_ViewBinding(final DynamicsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    viewToEditDynamic = Utils.findRequiredView(source, R.id.iv_toEditDynamic, "method 'onClickEditDynamic'");
    // The debouncing listener drops clicks that arrive in quick succession, so a rapid double tap
    // calls onClickEditDynamic only once.
    viewToEditDynamic.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEditDynamic();
      }
    });
  }

  @Override
  public void unbind() {
    DynamicsFragment target = this.target;
    // unbind may run only once; the cleared target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.swipe = null;

    viewToEditDynamic.setOnClickListener(null);
    viewToEditDynamic = null;

    super.unbind();
  }
}
