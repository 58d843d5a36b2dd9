/*
 * Callbacks the track presenter uses: draw a day's points, or locate the user when there are none.
 */
package com.evlavik.luckpets.ui.device.tracklist;

import com.evlavik.luckpets.bean.LocationBean;
import com.evlavik.luckpets.ui.base.BaseView;

import java.util.List;

public interface TrackListView extends BaseView {
    void drawRoute(List<LocationBean> list);
    void locationUser();
}
