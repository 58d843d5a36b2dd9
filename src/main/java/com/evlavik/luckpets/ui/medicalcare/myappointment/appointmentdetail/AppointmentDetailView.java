/*
 * Callbacks that AppointmentDetailPresenter uses to update the detail screen, plus the button
 * handlers and navigation the fragment provides.
 */
package com.evlavik.luckpets.ui.medicalcare.myappointment.appointmentdetail;

import com.evlavik.luckpets.bean.AppointmentDetailBean;
import com.evlavik.luckpets.ui.base.BaseView;

public interface AppointmentDetailView extends BaseView {
    void onClickQuitAppointment();
    void onClickAgainAppointment();
    void jumpToHospitalDetail(String shopId);
    void jumpToMyAppointment();
    void showQuitLayout();
    void showAgainLayout();
    void showData(AppointmentDetailBean bean);
}
