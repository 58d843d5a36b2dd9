package com.evlavik.luckpets.ui.device.tracklist;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

/**
 * Adds the rv binding on top of the BaseBackFragment bindings.
 */
public class TrackListFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private TrackListFragment target;

  @UiThread
  public TrackListFragment_ViewBinding(TrackListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TrackListFragment target = this.target;
    // A second unbind throws. Own fields are cleared before super.unbind, so the base bindings are
    // released last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;

    super.unbind();
  }
}
