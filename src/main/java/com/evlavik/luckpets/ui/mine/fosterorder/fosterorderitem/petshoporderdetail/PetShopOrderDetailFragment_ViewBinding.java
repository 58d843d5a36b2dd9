/*
 * Wires the pet shop order detail screen's views into fields of PetShopOrderDetailFragment, and
 * routes pay button clicks and payment radio changes to its handlers. The constructor looks up
 * each required view by id inside source, casts it to the field's type and attaches listeners.
 * unbind later nulls every field, removes those listeners and hands off to the base binding. The
 * two must run in that order, once each: target is the shared state that unbind checks, and a
 * second unbind throws.
 */
package com.evlavik.luckpets.ui.mine.fosterorder.fosterorderitem.petshoporderdetail;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class PetShopOrderDetailFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind; null marks a binding that has already been
   * released.
   */
  private PetShopOrderDetailFragment target;

  /**
   * The raw views that received listeners, kept so unbind can remove exactly those listeners.
   */
  private View btnPayView;
  private View rbtnAlipayView;
  private View rbtnWechatView;

  public PetShopOrderDetailFragment_ViewBinding(final PetShopOrderDetailFragment target,
      View source) {
    // The base binding runs first, so inherited fields are bound before the fields of this class
    // below.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type, and the
    // quoted text names the field in that error. A layout missing any of these ids therefore fails
    // here, at bind time, rather than later with a null field.
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMastername = Utils.findRequiredViewAsType(source, R.id.tv_masterName, "field 'tvMastername'", TextView.class);
    target.tvMasterPhone = Utils.findRequiredViewAsType(source, R.id.tv_masterPhone, "field 'tvMasterPhone'", TextView.class);
    target.tvPetName = Utils.findRequiredViewAsType(source, R.id.tv_petName, "field 'tvPetName'", TextView.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_orderCode, "field 'tvOrderCode'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_orderTime, "field 'tvOrderTime'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    // The raw view is kept in btnPayView so unbind() can detach the click listener later.
    View view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onClickPay'");
    btnPayView = view;
    // The debouncing listener drops a second click that arrives before the first is handled, so a
    // quick double tap calls onClickPay once instead of starting two payments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPay();
      }
    });
    target.llPayType = Utils.findRequiredViewAsType(source, R.id.ll_payType, "field 'llPayType'", LinearLayout.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_countDown, "field 'tvCountDown'", TextView.class);
    // One lookup serves both the field and the listener: castView checks the RadioButton type for
    // the field, while the listener treats the same object as a CompoundButton.
    view = Utils.findRequiredView(source, R.id.rbtn_alipay, "field 'rbtnAlipay' and method 'onPayCheck'");
    target.rbtnAlipay = Utils.castView(view, R.id.rbtn_alipay, "field 'rbtnAlipay'", RadioButton.class);
    rbtnAlipayView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onPayCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_wechat, "field 'rbtnWechat' and method 'onPayCheck'");
    target.rbtnWechat = Utils.castView(view, R.id.rbtn_wechat, "field 'rbtnWechat'", RadioButton.class);
    rbtnWechatView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onPayCheck(p0, p1);
      }
    });
    target.llRemarks = Utils.findRequiredViewAsType(source, R.id.ll_remarks, "field 'llRemarks'", LinearLayout.class);
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    target.llRefundOrder = Utils.findRequiredViewAsType(source, R.id.ll_refundOrder, "field 'llRefundOrder'", LinearLayout.class);
    target.tvOrderTimeRefund = Utils.findRequiredViewAsType(source, R.id.tv_orderTimeRefund, "field 'tvOrderTimeRefund'", TextView.class);
    target.tvReasonRefund = Utils.findRequiredViewAsType(source, R.id.tv_reasonRefund, "field 'tvReasonRefund'", TextView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.tvUseIntegralAccount = Utils.findRequiredViewAsType(source, R.id.tv_useIntegralAccount, "field 'tvUseIntegralAccount'", TextView.class);
    target.tvUseIntegralWorth = Utils.findRequiredViewAsType(source, R.id.tv_useIntegralWorth, "field 'tvUseIntegralWorth'", TextView.class);
    target.tvOrderNeedPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_orderNeedPayPrice, "field 'tvOrderNeedPayPrice'", TextView.class);
    target.tvCustomerNeedPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_customerNeedPayPrice, "field 'tvCustomerNeedPayPrice'", TextView.class);
    target.llIntegral = Utils.findRequiredViewAsType(source, R.id.ll_integral, "field 'llIntegral'", LinearLayout.class);
    target.llDelivery = Utils.findRequiredViewAsType(source, R.id.ll_delivery, "field 'llDelivery'", LinearLayout.class);
    target.tvDeliveryPrice = Utils.findRequiredViewAsType(source, R.id.tv_deliveryPrice, "field 'tvDeliveryPrice'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsPrice, "field 'tvGoodsPrice'", TextView.class);
    target.rvSpecs = Utils.findRequiredViewAsType(source, R.id.rv_specs, "field 'rvSpecs'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PetShopOrderDetailFragment target = this.target;
    // Guards against a second unbind: target is cleared right after this check, so a repeat call
    // throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field keeps the fragment from holding views after they are released; fragment
    // code that reads these fields after unbind gets null.
    target.tvTip = null;
    target.tvState = null;
    target.tvAddress = null;
    target.tvName = null;
    target.tvMastername = null;
    target.tvMasterPhone = null;
    target.tvPetName = null;
    target.tvOrderCode = null;
    target.tvOrderTime = null;
    target.tvRemarks = null;
    target.llPay = null;
    target.llPayType = null;
    target.tvCountDown = null;
    target.rbtnAlipay = null;
    target.rbtnWechat = null;
    target.llRemarks = null;
    target.llOrder = null;
    target.llRefundOrder = null;
    target.tvOrderTimeRefund = null;
    target.tvReasonRefund = null;
    target.swipe = null;
    target.tvUseIntegralAccount = null;
    target.tvUseIntegralWorth = null;
    target.tvOrderNeedPayPrice = null;
    target.tvCustomerNeedPayPrice = null;
    target.llIntegral = null;
    target.llDelivery = null;
    target.tvDeliveryPrice = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
    target.rvSpecs = null;

    // The listeners are anonymous classes that capture target, so they are detached to stop the
    // views from keeping the fragment reachable after unbind.
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    ((CompoundButton) rbtnAlipayView).setOnCheckedChangeListener(null);
    rbtnAlipayView = null;
    ((CompoundButton) rbtnWechatView).setOnCheckedChangeListener(null);
    rbtnWechatView = null;

    // The base cleanup runs last, after this class has released its own fields and listeners,
    // mirroring the constructor where the base binding ran first.
    super.unbind();
  }
}
