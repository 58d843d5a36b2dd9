/*
 * Marker view interface for the order tab host; it adds nothing to BaseView.
 */
package com.evlavik.luckpets.ui.mine.fosterorder;

import com.evlavik.luckpets.ui.base.BaseView;

public interface FosterOrderView extends BaseView {
}
