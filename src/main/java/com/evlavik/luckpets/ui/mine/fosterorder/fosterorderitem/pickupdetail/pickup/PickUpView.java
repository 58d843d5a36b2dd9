/*
 * The pickup presenter uses this to hand a loaded delivery record to the fragment for display.
 */
package com.evlavik.luckpets.ui.mine.fosterorder.fosterorderitem.pickupdetail.pickup;

import com.evlavik.luckpets.bean.DeliveryInfoBean;
import com.evlavik.luckpets.ui.base.BaseView;

public interface PickUpView extends BaseView {

    void showInfo(DeliveryInfoBean infoBean);
}
