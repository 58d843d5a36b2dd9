/*
 * Loads the fence shown by FenceFragment and picks which layout the view shows.
 */
package com.evlavik.luckpets.ui.device.fence;

import com.amap.api.maps.model.LatLng;
import com.evlavik.luckpets.bean.FenceBean;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;

public class FencePresenter extends BasePresenter {

    FenceView v;
    /**
     * Read by FenceFragment when it opens the editor. It stays null until loadFence runs.
     */
    FenceBean fenceBean;

    @Override
    protected void attachView(BaseView view) {
        v = (FenceView) view;
    }

    public void loadFence() {
        // Builds a fixed fence in place, with a set name, a center point and a radius of 300, then
        // hands it to the view.
        fenceBean = new FenceBean();
        fenceBean.setName("小闹围栏");
        fenceBean.setCirclePoint(new LatLng(30.2762,119.9830));
        fenceBean.setRadious(300);
        if (fenceBean == null) {
            v.showAddLayout();
        } else {
            v.showEditLayout();
            v.showFenceInfo(fenceBean);
        }
    }
}
