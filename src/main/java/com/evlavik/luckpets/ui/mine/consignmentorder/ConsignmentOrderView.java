/*
 * Marker contract for the order tabs screen; it adds nothing to BaseView.
 */
package com.evlavik.luckpets.ui.mine.consignmentorder;

import com.evlavik.luckpets.ui.base.BaseView;

public interface ConsignmentOrderView extends BaseView {
}
