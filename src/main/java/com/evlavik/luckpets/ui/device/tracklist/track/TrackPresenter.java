/*
 * Keeps the attached view as a TrackView; attachView throws ClassCastException if given any other
 * BaseView.
 */
package com.evlavik.luckpets.ui.device.tracklist.track;

import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;

public class TrackPresenter extends BasePresenter {
  TrackView trackView;

  @Override protected void attachView(BaseView view) {
    trackView= (TrackView) view;
  }
}
