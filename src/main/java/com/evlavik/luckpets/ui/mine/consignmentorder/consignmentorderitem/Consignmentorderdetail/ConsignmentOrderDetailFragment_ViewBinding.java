/*
 * Binds a consignment order detail fragment's views and click handlers through ButterKnife. The
 * constructor looks up each layout view by id, stores it in a field of the target fragment and
 * attaches listeners that call back into the fragment: a pay button and two payment-method radio
 * buttons. The binding keeps the target and the three listened views so that unbind() can later
 * clear the fragment's fields and detach those listeners. unbind() may run only once per binding;
 * the base class binds first in the constructor and unbinds last in unbind().
 */
package com.evlavik.luckpets.ui.mine.consignmentorder.consignmentorderitem.Consignmentorderdetail;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class ConsignmentOrderDetailFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  /**
   * Non-null from construction until unbind(); unbind() relies on it being null afterwards to
   * detect a second call.
   */
  private ConsignmentOrderDetailFragment target;

  /**
   * Kept only so unbind() can remove the click listener, since the fragment has no field for the
   * pay button itself.
   */
  private View tvPayView;
  private View rbtnAlipayView;
  private View rbtnWechatView;

  public ConsignmentOrderDetailFragment_ViewBinding(final ConsignmentOrderDetailFragment target,
      View source) {
    // The base class binds its own views before this class binds any of its own.
    super(target, source);

    this.target = target;

    // Reused for the three views that get listeners, so each is found once and then both cast into
    // a field and wired.
    View view;
    // findRequiredViewAsType fails fast with the quoted description if the id is absent from the
    // layout or the view is not the given type, so every id listed here must exist in the
    // fragment's layout.
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    target.tvSendName = Utils.findRequiredViewAsType(source, R.id.tv_sendName, "field 'tvSendName'", TextView.class);
    target.tvSendPhone = Utils.findRequiredViewAsType(source, R.id.tv_sendMobile, "field 'tvSendPhone'", TextView.class);
    target.tvReceiveName = Utils.findRequiredViewAsType(source, R.id.tv_receiveName, "field 'tvReceiveName'", TextView.class);
    target.tvReceivePhone = Utils.findRequiredViewAsType(source, R.id.tv_receiveMobile, "field 'tvReceivePhone'", TextView.class);
    target.tvPetName = Utils.findRequiredViewAsType(source, R.id.tv_petName, "field 'tvPetName'", TextView.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_orderCode, "field 'tvOrderCode'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_orderTime, "field 'tvOrderTime'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    // Found as a plain View because only the click handler is bound, not a field.
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onClickPay'");
    tvPayView = view;
    // The debouncing listener ignores rapid repeat taps, which keeps a double tap from starting
    // two payments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickPay();
      }
    });
    target.llPayType = Utils.findRequiredViewAsType(source, R.id.ll_payType, "field 'llPayType'", LinearLayout.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_countDown, "field 'tvCountDown'", TextView.class);
    // One lookup serves both the rbtnAlipay field and its check listener.
    view = Utils.findRequiredView(source, R.id.rbtn_alipay, "field 'rbtnAlipay' and method 'onPayCheck'");
    target.rbtnAlipay = Utils.castView(view, R.id.rbtn_alipay, "field 'rbtnAlipay'", RadioButton.class);
    rbtnAlipayView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Fires on unchecking as well as checking, so onPayCheck receives isChecked false too and
        // must look at it before acting.
        target.onPayCheck(button,isChecked);
      }
    });
    // Shares onPayCheck with the Alipay button; the fragment tells them apart by the button
    // argument.
    view = Utils.findRequiredView(source, R.id.rbtn_wechat, "field 'rbtnWechat' and method 'onPayCheck'");
    target.rbtnWechat = Utils.castView(view, R.id.rbtn_wechat, "field 'rbtnWechat'", RadioButton.class);
    rbtnWechatView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onPayCheck(button,isChecked);
      }
    });
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    target.llRefundOrder = Utils.findRequiredViewAsType(source, R.id.ll_refundOrder, "field 'llRefundOrder'", LinearLayout.class);
    target.tvOrderTimeRefund = Utils.findRequiredViewAsType(source, R.id.tv_orderTimeRefund, "field 'tvOrderTimeRefund'", TextView.class);
    target.tvReasonRefund = Utils.findRequiredViewAsType(source, R.id.tv_reasonRefund, "field 'tvReasonRefund'", TextView.class);
    // A view that is not a TextView or LinearLayout is required here, so the layout's swipe id
    // must be a SwipeRefreshLayout.
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_serviceName, "field 'tvServiceName'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discountPrice, "field 'tvDiscountPrice'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shopName, "field 'tvShopName'", TextView.class);
    target.tvUseIntegralAccount = Utils.findRequiredViewAsType(source, R.id.tv_useIntegralAccount, "field 'tvUseIntegralAccount'", TextView.class);
    target.tvUseIntegralWorth = Utils.findRequiredViewAsType(source, R.id.tv_useIntegralWorth, "field 'tvUseIntegralWorth'", TextView.class);
    target.tvOrderNeedPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_orderNeedPayPrice, "field 'tvOrderNeedPayPrice'", TextView.class);
    target.tvCustomerNeedPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_customerNeedPayPrice, "field 'tvCustomerNeedPayPrice'", TextView.class);
    target.llIntegral = Utils.findRequiredViewAsType(source, R.id.ll_integral, "field 'llIntegral'", LinearLayout.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_carName, "field 'tvCarName'", TextView.class);
    target.tvCarPhone = Utils.findRequiredViewAsType(source, R.id.tv_carPhone, "field 'tvCarPhone'", TextView.class);
  }

  /**
   * Must be called once when the fragment's view goes away, so that the fragment holds no
   * references to views that no longer exist.
   */
  @Override
  public void unbind() {
    ConsignmentOrderDetailFragment target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so any later call hits the check above.
    this.target = null;

    // Every field the constructor assigned is reset here; a field added to the constructor must
    // also be added to this list.
    target.tvTip = null;
    target.tvState = null;
    target.tvPlace = null;
    target.tvSendName = null;
    target.tvSendPhone = null;
    target.tvReceiveName = null;
    target.tvReceivePhone = null;
    target.tvPetName = null;
    target.tvOrderCode = null;
    target.tvOrderTime = null;
    target.tvRemarks = null;
    target.llPay = null;
    target.llPayType = null;
    target.tvCountDown = null;
    target.rbtnAlipay = null;
    target.rbtnWechat = null;
    target.llOrder = null;
    target.llRefundOrder = null;
    target.tvOrderTimeRefund = null;
    target.tvReasonRefund = null;
    target.swipe = null;
    target.tvServiceName = null;
    target.tvDiscountPrice = null;
    target.tvShopName = null;
    target.tvUseIntegralAccount = null;
    target.tvUseIntegralWorth = null;
    target.tvOrderNeedPayPrice = null;
    target.tvCustomerNeedPayPrice = null;
    target.llIntegral = null;
    target.tvCarName = null;
    target.tvCarPhone = null;

    // Detaching listeners keeps the views from holding the anonymous listeners, and through them
    // the fragment.
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    ((CompoundButton) rbtnAlipayView).setOnCheckedChangeListener(null);
    rbtnAlipayView = null;
    ((CompoundButton) rbtnWechatView).setOnCheckedChangeListener(null);
    rbtnWechatView = null;

    // The base class clears its bindings last, the reverse of the constructor's order.
    super.unbind();
  }
}
