/*
 * Marker view type for the detail page; it adds nothing to BaseView.
 */
package com.evlavik.luckpets.ui.service.servicedetail.servicedetailpage;

import com.evlavik.luckpets.ui.base.BaseView;

public interface ServiceDetailPageView extends BaseView {
}
