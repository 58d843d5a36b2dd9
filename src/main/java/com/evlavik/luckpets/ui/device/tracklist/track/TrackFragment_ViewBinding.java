/*
 * Links TrackFragment's annotated TextView fields and its back-icon click to views in the inflated
 * layout, and undoes those links in unbind. The constructor calls the base binding first, then
 * assigns each field; findRequiredViewAsType throws if an id is missing or has the wrong type.
 * unbind clears the fields and the listener, then calls the base unbind last.
 */
package com.evlavik.luckpets.ui.device.tracklist.track;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class TrackFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private TrackFragment target;

  /**
   * This view is kept only so that unbind can remove its click listener.
   */
  private View backTrackView;

  public TrackFragment_ViewBinding(final TrackFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStartPlace = Utils.findRequiredViewAsType(source, R.id.tv_startPlace, "field 'tvStartPlace'", TextView.class);
    target.tvEndPlace = Utils.findRequiredViewAsType(source, R.id.tv_endPlace, "field 'tvEndPlace'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvTakeupTime = Utils.findRequiredViewAsType(source, R.id.tv_takecupTime, "field 'tvTakeupTime'", TextView.class);
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_backTrack, "method 'onClickBack'");
    backTrackView = view;
    // DebouncingOnClickListener ignores a click that arrives right after one it has just handled,
    // so a fast double tap calls onClickBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    TrackFragment target = this.target;
    // Because target is set to null on the first unbind, a second call throws here instead of
    // writing to cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvStartPlace = null;
    target.tvEndPlace = null;
    target.tvDistance = null;
    target.tvTakeupTime = null;
    target.tvSpeed = null;

    backTrackView.setOnClickListener(null);
    backTrackView = null;

    super.unbind();
  }
}
