/*
 * Marker view type for the appointment page; it adds nothing to BaseView.
 */
package com.evlavik.luckpets.ui.service.servicedetail.serviceappointmentpage;

import com.evlavik.luckpets.ui.base.BaseView;

public interface ServiceAppointmentPageView extends BaseView {
}
