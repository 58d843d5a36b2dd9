/*
 * Connects ShoppingCartFragment's annotated fields and handlers to the inflated layout, and undoes
 * this on unbind. The constructor looks up each view by id and fails if a required view is missing
 * or has the wrong type. It attaches listeners that call the fragment's onClickConfirm, onCheckAll
 * and onClickCloseFull. unbind nulls the fragment's view fields and detaches those listeners; it
 * can succeed only once per binding.
 */
package com.evlavik.luckpets.ui.ec.shoppingcart;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class ShoppingCartFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private ShoppingCartFragment target;

  /**
   * Views that carry listeners are kept here so unbind can detach them after the fragment's fields
   * are cleared.
   */
  private View tvConfirmView;
  private View cbAllView;
  private View closeFullView;

  public ShoppingCartFragment_ViewBinding(final ShoppingCartFragment target, View source) {
    super(target, source);

    this.target = target;

    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.rvShoppingCart = Utils.findRequiredViewAsType(source, R.id.rv_shoppingCart, "field 'rvShoppingCart'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClickConfirm'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // The debouncing listener drops a quick repeated tap instead of calling onClickConfirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickConfirm();
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_all, "field 'cbAll' and method 'onCheckAll'");
    target.cbAll = Utils.castView(view, R.id.cb_all, "field 'cbAll'", CheckBox.class);
    cbAllView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckAll(buttonView, isChecked);
      }
    });
    target.rlFull = Utils.findRequiredViewAsType(source, R.id.rl_full, "field 'rlFull'", RelativeLayout.class);
    target.tvFullContent = Utils.findRequiredViewAsType(source, R.id.tv_full_content, "field 'tvFullContent'", TextView.class);
    // The close icon is needed only for its click handler, so no fragment field is assigned.
    view = Utils.findRequiredView(source, R.id.iv_close_full, "method 'onClickCloseFull'");
    closeFullView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickCloseFull();
      }
    });
  }

  @Override
  public void unbind() {
    ShoppingCartFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment code must null-check these views, as refreshComplete does with swipe.
    target.swipe = null;
    target.rvShoppingCart = null;
    target.tvConfirm = null;
    target.tvPrice = null;
    target.llPrice = null;
    target.cbAll = null;
    target.rlFull = null;
    target.tvFullContent = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    ((CompoundButton) cbAllView).setOnCheckedChangeListener(null);
    cbAllView = null;
    closeFullView.setOnClickListener(null);
    closeFullView = null;

    // The parent's bindings are released last, after this class's own.
    super.unbind();
  }
}
