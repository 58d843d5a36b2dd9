/*
 * Callbacks the fence presenter uses to choose the add or edit layout and to draw a fence.
 */
package com.evlavik.luckpets.ui.device.fence;

import com.evlavik.luckpets.bean.FenceBean;
import com.evlavik.luckpets.ui.base.BaseView;

public interface FenceView extends BaseView {
    void showAddLayout();

    void showEditLayout();


    void showFenceInfo(FenceBean fenceBean);
}
