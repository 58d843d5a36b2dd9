/*
 * Connects GoodsListFragment's fields and handlers to views in the source view on construction,
 * and undoes it all in unbind. Required lookups throw if a view is missing, naming the field or
 * method in the message. Each view that gets a listener is kept in its own field so unbind can
 * detach it. Unbind nulls target first, so a second call throws IllegalStateException.
 */
package com.evlavik.luckpets.ui.ec.goodslist;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class GoodsListFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private GoodsListFragment target;

  /**
   * Holds the price button, which carries both a check-change listener and a click listener.
   */
  private View view7f090323;

  private View view7f090328;

  private View view7f09032a;

  private View view7f0901fa;

  private View view7f09019d;

  public GoodsListFragment_ViewBinding(final GoodsListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    View view;
    // The price button feeds check changes to onRadioCheck and clicks to onClickSortPrice, so one
    // tap can reach both handlers.
    view = Utils.findRequiredView(source, R.id.rbtn_price, "field 'rbtnPrice', method 'onRadioCheck', and method 'onClickSortPrice'");
    target.rbtnPrice = Utils.castView(view, R.id.rbtn_price, "field 'rbtnPrice'", RadioButton.class);
    view7f090323 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onRadioCheck(button, checked);
      }
    });
    // The debouncing listener holds back repeated clicks that arrive in quick succession before
    // passing one on to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSortPrice();
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_sales, "field 'rbtnSales' and method 'onRadioCheck'");
    target.rbtnSales = Utils.castView(view, R.id.rbtn_sales, "field 'rbtnSales'", RadioButton.class);
    view7f090328 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onRadioCheck(button, checked);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The smart-sort button has no field in the fragment; it is looked up only to wire its
    // listener and is kept here just for unbind.
    view = Utils.findRequiredView(source, R.id.rbtn_smart, "method 'onRadioCheck'");
    view7f09032a = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onRadioCheck(button, checked);
      }
    });
    // A click on this cart icon opens the shopping cart through jumpToShoppingCart.
    view = Utils.findRequiredView(source, R.id.iv_toShoppingCart, "method 'jumpToShoppingCart'");
    view7f0901fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.jumpToShoppingCart();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_backGoodsList, "method 'onClickBack'");
    view7f09019d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    GoodsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGoods = null;
    target.swipe = null;
    target.rbtnPrice = null;
    target.rbtnSales = null;
    target.etSearch = null;

    ((CompoundButton) view7f090323).setOnCheckedChangeListener(null);
    view7f090323.setOnClickListener(null);
    view7f090323 = null;
    ((CompoundButton) view7f090328).setOnCheckedChangeListener(null);
    view7f090328 = null;
    ((CompoundButton) view7f09032a).setOnCheckedChangeListener(null);
    view7f09032a = null;
    view7f0901fa.setOnClickListener(null);
    view7f0901fa = null;
    view7f09019d.setOnClickListener(null);
    view7f09019d = null;

    // The base binding is unbound last, after this class has cleared its own fields.
    super.unbind();
  }
}
