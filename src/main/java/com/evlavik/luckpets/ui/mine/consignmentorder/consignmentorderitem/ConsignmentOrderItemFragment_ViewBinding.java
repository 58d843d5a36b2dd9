/*
 * Binds the list and swipe layout of one order status page by id and releases them in unbind,
 * which throws if called a second time.
 */
package com.evlavik.luckpets.ui.mine.consignmentorder.consignmentorderitem;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class ConsignmentOrderItemFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private ConsignmentOrderItemFragment target;

  public ConsignmentOrderItemFragment_ViewBinding(ConsignmentOrderItemFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Both views are required: a missing id or a wrong type makes findRequiredViewAsType throw
    // while binding.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ConsignmentOrderItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.swipe = null;

    super.unbind();
  }
}
