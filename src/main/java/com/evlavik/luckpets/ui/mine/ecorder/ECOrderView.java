/*
 * Marker view contract for the order tab host, adding nothing to BaseView.
 */
package com.evlavik.luckpets.ui.mine.ecorder;

import com.evlavik.luckpets.ui.base.BaseView;

public interface ECOrderView extends BaseView {
}
