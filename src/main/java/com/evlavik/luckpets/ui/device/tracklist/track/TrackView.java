/*
 * View contract for the track screen: one call that fills in the track details.
 */
package com.evlavik.luckpets.ui.device.tracklist.track;

import com.evlavik.luckpets.ui.base.BaseView;

public interface TrackView extends BaseView {
  void showTrackInfo();
}
