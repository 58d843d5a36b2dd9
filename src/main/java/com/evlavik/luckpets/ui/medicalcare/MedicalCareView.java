/*
 * Contract for the two navigation actions that the medical-care fragment handles on click.
 */
package com.evlavik.luckpets.ui.medicalcare;

import com.evlavik.luckpets.ui.base.BaseView;

public interface MedicalCareView extends BaseView {
    void jumpToOnlineConsultation();

    void jumpToMyAppointmentFragment();
}
