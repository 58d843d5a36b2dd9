/*
 * Binds the fragment's rv field to the view with id rv in the source view, and unbind sets that
 * field back to null. Unbind nulls the target reference first, so a second call throws
 * IllegalStateException.
 */
package com.evlavik.luckpets.ui.ec.ecpage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class EcPageFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private EcPageFragment target;

  public EcPageFragment_ViewBinding(EcPageFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EcPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;

    super.unbind();
  }
}
