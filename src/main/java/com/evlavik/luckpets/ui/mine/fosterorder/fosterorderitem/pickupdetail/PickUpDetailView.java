/*
 * Adds nothing to BaseView; PickUpDetailFragment implements it.
 */
package com.evlavik.luckpets.ui.mine.fosterorder.fosterorderitem.pickupdetail;

import com.evlavik.luckpets.ui.base.BaseView;

public interface PickUpDetailView extends BaseView {
}
