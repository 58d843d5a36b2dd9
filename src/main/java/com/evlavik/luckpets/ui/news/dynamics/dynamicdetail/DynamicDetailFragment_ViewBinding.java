/*
 * Binds only rvComments from the layout's rv id, because DynamicDetailFragment looks up its header
 * views by hand. unbind clears that field, throws on a second call and then unbinds the base
 * class.
 */
package com.evlavik.luckpets.ui.news.dynamics.dynamicdetail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class DynamicDetailFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private DynamicDetailFragment target;

  public DynamicDetailFragment_ViewBinding(DynamicDetailFragment target, View source) {
    super(target, source);
    this.target = target;
    target.rvComments = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rvComments'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DynamicDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvComments = null;

    super.unbind();
  }
}
