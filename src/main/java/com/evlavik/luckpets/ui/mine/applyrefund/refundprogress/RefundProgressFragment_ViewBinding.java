/*
 * Binds RefundProgressFragment's six view fields to their layout ids when constructed and clears
 * them again in unbind. The base binding sets up first and is torn down last. Each lookup fails at
 * once if the id is missing from the layout or is not of the expected view type.
 */
package com.evlavik.luckpets.ui.mine.applyrefund.refundprogress;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class RefundProgressFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  /**
   * Kept only so unbind can reach the fragment; setting it to null there marks the binding as
   * spent.
   */
  private RefundProgressFragment target;

  public RefundProgressFragment_ViewBinding(RefundProgressFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_orderCodeRefund, "field 'tvOrderCode'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_orderTimeRefund, "field 'tvOrderTime'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reasonRefund, "field 'tvReason'", TextView.class);
  }

  @Override
  public void unbind() {
    RefundProgressFragment target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.tvPrice = null;
    target.tvAccount = null;
    target.tvOrderCode = null;
    target.tvOrderTime = null;
    target.tvReason = null;

    super.unbind();
  }
}
