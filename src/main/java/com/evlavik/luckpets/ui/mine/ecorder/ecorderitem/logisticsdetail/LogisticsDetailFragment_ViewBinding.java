/*
 * Binds LogisticsDetailFragment's five view fields to views found by id in the inflated layout,
 * and clears them in unbind; the base binding handles whatever BaseBackFragment itself binds.
 */
package com.evlavik.luckpets.ui.mine.ecorder.ecorderitem.logisticsdetail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class LogisticsDetailFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private LogisticsDetailFragment target;

  public LogisticsDetailFragment_ViewBinding(LogisticsDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvAddressName'", TextView.class);
    target.tvAddressMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvAddressMobile'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvWayId = Utils.findRequiredViewAsType(source, R.id.tv_orderId, "field 'tvWayId'", TextView.class);
  }

  @Override
  public void unbind() {
    LogisticsDetailFragment target = this.target;
    // Bindings can be cleared only once; a second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.tvAddressName = null;
    target.tvAddressMobile = null;
    target.tvAddress = null;
    target.tvWayId = null;

    // This class's fields are cleared first, then the base class releases its own.
    super.unbind();
  }
}
