/*
 * Connects TrackListFragment to its layout by running only the base fragment binding, and releases
 * it through the base unbind.
 */
package com.evlavik.luckpets.ui.device.tracklist;

import android.view.View;

import androidx.annotation.UiThread;

import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

/**
 * TrackListFragment has no bindings of its own; only the BaseBackFragment bindings apply.
 */
public class TrackListFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private TrackListFragment target;

  @UiThread
  public TrackListFragment_ViewBinding(TrackListFragment target, View source) {
    super(target, source);

    this.target = target;
  }

  @Override
  public void unbind() {
    TrackListFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of unbinding the base twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    super.unbind();
  }
}
