/*
 * Connects the fragment's annotated fields and handlers to views in the inflated layout, in the
 * manner of ButterKnife view binding. The constructor looks up each required view by id and casts
 * it to its declared type. It also wires the checkbox change listener and two click listeners to
 * the fragment's methods, and keeps the three listener-bearing views so unbind can detach them.
 * unbind clears every field and listener and then the superclass bindings; calling it a second
 * time throws.
 */
package com.evlavik.luckpets.ui.ec.orderconfirm;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class OrderConfirmFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  /**
   * Set to null by unbind; a null here marks the bindings as cleared.
   */
  private OrderConfirmFragment target;

  /**
   * These three views are kept only so unbind can remove their listeners.
   */
  private View cbIntegralView;

  private View rlAddressView;

  private View tvPayView;

  public OrderConfirmFragment_ViewBinding(final OrderConfirmFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the description string names the
    // field in that error.
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_originalPrice, "field 'tvOriginalPrice'", TextView.class);
    target.llIntegral = Utils.findRequiredViewAsType(source, R.id.ll_integral, "field 'llIntegral'", LinearLayout.class);
    target.tvIntegralDescription = Utils.findRequiredViewAsType(source, R.id.tv_integralDescription, "field 'tvIntegralDescription'", TextView.class);
    // Looked up as a plain View first because it serves both a field and a listener.
    view = Utils.findRequiredView(source, R.id.cb_integral, "field 'cbIntegral' and method 'onChangeIntegral'");
    target.cbIntegral = Utils.castView(view, R.id.cb_integral, "field 'cbIntegral'", CheckBox.class);
    cbIntegralView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onChangeIntegral(p0, p1);
      }
    });
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.tvGoodsTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsTotalPrice, "field 'tvGoodsTotalPrice'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", EditText.class);
    target.tvDistributionMode = Utils.findRequiredViewAsType(source, R.id.tv_distributionMode, "field 'tvDistributionMode'", TextView.class);
    target.tvReceiveName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvReceiveName'", TextView.class);
    target.tvReceiveMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvReceiveMobile'", TextView.class);
    target.tvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvReceiveAddress'", TextView.class);
    target.rlAddressContent = Utils.findRequiredViewAsType(source, R.id.rl_addressContent, "field 'rlAddressContent'", RelativeLayout.class);
    target.rlAddressEmpty = Utils.findRequiredViewAsType(source, R.id.rl_addressEmpty, "field 'rlAddressEmpty'", RelativeLayout.class);
    // This view has no field, only a click handler.
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'jumpToAddress'");
    rlAddressView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap opens
    // the address screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onClickPay'");
    tvPayView = view;
    // The same debouncing keeps a quick double tap on pay from calling onClickPay twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPay();
      }
    });
  }

  @Override
  public void unbind() {
    OrderConfirmFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOriginalPrice = null;
    target.llIntegral = null;
    target.tvIntegralDescription = null;
    target.cbIntegral = null;
    target.rvGoods = null;
    target.tvGoodsTotalPrice = null;
    target.tvPrice = null;
    target.etRemarks = null;
    target.tvDistributionMode = null;
    target.tvReceiveName = null;
    target.tvReceiveMobile = null;
    target.tvReceiveAddress = null;
    target.rlAddressContent = null;
    target.rlAddressEmpty = null;

    ((CompoundButton) cbIntegralView).setOnCheckedChangeListener(null);
    cbIntegralView = null;
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;

    // Superclass bindings are cleared only after this class's own fields.
    super.unbind();
  }
}
