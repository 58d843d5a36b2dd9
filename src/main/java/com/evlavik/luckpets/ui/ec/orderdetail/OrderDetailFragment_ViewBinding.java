/*
 * Connects OrderDetailFragment's annotated fields to the views in its layout by resource id, and
 * gives three views click handlers that call the fragment's onClickPhone, onClickConnectService
 * and onClickPay. The constructor does all the lookups after the base class has bound its own
 * fields. unbind reverses this: it clears the fragment's view fields and removes the listeners
 * before handing over to the base class, and it may be called only once.
 */
package com.evlavik.luckpets.ui.ec.orderdetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class OrderDetailFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  /**
   * Not null from construction until unbind; unbind uses a null value to detect a second call.
   */
  private OrderDetailFragment target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners.
   */
  private View phoneClickView;
  private View connectServiceClickView;
  private View payClickView;

  @UiThread
  public OrderDetailFragment_ViewBinding(final OrderDetailFragment target, View source) {
    // The base class binding runs first, so fields inherited from BaseBackFragment are set before
    // this class's fields.
    super(target, source);

    this.target = target;

    // Each required lookup fails with an exception if the id is missing from the layout or the
    // view is not the stated type. The description string names the field in that error.
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvAddressName'", TextView.class);
    target.tvAddressMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvAddressMobile'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDistributionMode = Utils.findRequiredViewAsType(source, R.id.tv_distributionMode, "field 'tvDistributionMode'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_orderId, "field 'tvOrderId'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tvCreateTime'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_payTime, "field 'tvPayTime'", TextView.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_sendTime, "field 'tvSendTime'", TextView.class);
    target.tvDealTime = Utils.findRequiredViewAsType(source, R.id.tv_dealTime, "field 'tvDealTime'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    // vLinePrice is declared as a plain View, so it is looked up without a type check.
    target.vLinePrice = Utils.findRequiredView(source, R.id.v_linePrice, "field 'vLinePrice'");
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.tvUseIntegralAccount = Utils.findRequiredViewAsType(source, R.id.tv_useIntegralAccount, "field 'tvUseIntegralAccount'", TextView.class);
    target.tvUseIntegralWorth = Utils.findRequiredViewAsType(source, R.id.tv_useIntegralWorth, "field 'tvUseIntegralWorth'", TextView.class);
    target.tvOrderNeedPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_orderNeedPayPrice, "field 'tvOrderNeedPayPrice'", TextView.class);
    target.tvCustomerNeedPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_customerNeedPayPrice, "field 'tvCustomerNeedPayPrice'", TextView.class);
    target.llIntegral = Utils.findRequiredViewAsType(source, R.id.ll_integral, "field 'llIntegral'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_phone, "method 'onClickPhone'");
    phoneClickView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so one fast double tap opens the phone sheet only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_connectService, "method 'onClickConnectService'");
    connectServiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConnectService();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onClickPay'");
    payClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPay();
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailFragment target = this.target;
    // A second unbind throws instead of nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment holds no references to views from a layout that has
    // been destroyed.
    target.tvAddressName = null;
    target.tvAddressMobile = null;
    target.tvAddress = null;
    target.tvDistributionMode = null;
    target.tvPrice = null;
    target.tvRemarks = null;
    target.tvIntegral = null;
    target.tvOrderId = null;
    target.tvCreateTime = null;
    target.tvPayTime = null;
    target.tvSendTime = null;
    target.tvDealTime = null;
    target.rvGoods = null;
    target.vLinePrice = null;
    target.llPrice = null;
    target.tvUseIntegralAccount = null;
    target.tvUseIntegralWorth = null;
    target.tvOrderNeedPayPrice = null;
    target.tvCustomerNeedPayPrice = null;
    target.llIntegral = null;

    // The listeners are removed because each anonymous listener holds a reference to the target
    // fragment.
    phoneClickView.setOnClickListener(null);
    phoneClickView = null;
    connectServiceClickView.setOnClickListener(null);
    connectServiceClickView = null;
    payClickView.setOnClickListener(null);
    payClickView = null;

    // The base class unbinds last, after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
