/*
 * Contract for the fence edit screen, adding nothing to BaseView.
 */
package com.evlavik.luckpets.ui.device.fence.editfence;

import com.evlavik.luckpets.ui.base.BaseView;

public interface EditFenceView extends BaseView {
}
