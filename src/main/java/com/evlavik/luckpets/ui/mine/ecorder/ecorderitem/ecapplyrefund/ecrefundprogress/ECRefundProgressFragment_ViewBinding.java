/*
 * Binds ECRefundProgressFragment's list and price views from its layout and sets them back to null
 * on unbind. Both lookups are required, and calling unbind a second time throws
 * IllegalStateException.
 */
package com.evlavik.luckpets.ui.mine.ecorder.ecorderitem.ecapplyrefund.ecrefundprogress;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class ECRefundProgressFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private ECRefundProgressFragment target;

  @UiThread
  public ECRefundProgressFragment_ViewBinding(ECRefundProgressFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ECRefundProgressFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.tvPrice = null;

    super.unbind();
  }
}
