/*
 * Connects PetTradeFragment to its layout. It finds the banner and the three RecyclerViews,
 * assigns them to the fragment, and wires the three "more" labels to the fragment's click
 * handlers. The labels are kept in fields so unbind can remove their listeners, and the fragment's
 * view fields are nulled so it stops holding views. Every lookup uses the required-view helpers,
 * so a missing id or wrong view type fails during construction. After the first unbind target is
 * null, and a second call throws.
 */
package com.evlavik.luckpets.ui.pettrade;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;
import com.youth.banner.Banner;

public class PetTradeFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  /**
   * The bound fragment; its null value after unbind is the check that rejects a second unbind.
   */
  private PetTradeFragment target;

  private View viewNewPushlishListMore;

  private View viewFreeListMore;

  private View viewOnSalesListMore;

  public PetTradeFragment_ViewBinding(final PetTradeFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rvNewPushlishList = Utils.findRequiredViewAsType(source, R.id.rv_newPushlishList, "field 'rvNewPushlishList'", RecyclerView.class);
    target.rvFreeList = Utils.findRequiredViewAsType(source, R.id.rv_freeList, "field 'rvFreeList'", RecyclerView.class);
    target.rvOnSalesList = Utils.findRequiredViewAsType(source, R.id.rv_onSalesList, "field 'rvOnSalesList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_newPushlishListMore, "method 'onClickNewPushlishListMore'");
    viewNewPushlishListMore = view;
    // The debounced listener ignores clicks that arrive before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNewPushlishListMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_freeListMore, "method 'onClickFreeListMore'");
    viewFreeListMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFreeListMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_onSalesListMore, "method 'onClickOnSalesListMore'");
    viewOnSalesListMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOnSalesListMore();
      }
    });
  }

  @Override
  public void unbind() {
    PetTradeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that a repeated call fails at the check above.
    this.target = null;

    target.banner = null;
    target.rvNewPushlishList = null;
    target.rvFreeList = null;
    target.rvOnSalesList = null;

    viewNewPushlishListMore.setOnClickListener(null);
    viewNewPushlishListMore = null;
    viewFreeListMore.setOnClickListener(null);
    viewFreeListMore = null;
    viewOnSalesListMore.setOnClickListener(null);
    viewOnSalesListMore = null;

    // The superclass is unbound last, which is the reverse of the constructor order.
    super.unbind();
  }
}
