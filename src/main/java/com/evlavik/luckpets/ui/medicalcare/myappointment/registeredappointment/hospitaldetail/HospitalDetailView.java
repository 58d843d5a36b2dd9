/*
 * Declares the callbacks the hospital detail presenter uses to update its screen, along with the
 * click handlers and navigation hooks that the screen implements.
 */
package com.evlavik.luckpets.ui.medicalcare.myappointment.registeredappointment.hospitaldetail;

import com.evlavik.luckpets.bean.HospitalDetailBean;
import com.evlavik.luckpets.bean.WeekBean;
import com.evlavik.luckpets.ui.base.BaseView;

import java.util.List;

public interface HospitalDetailView extends BaseView {
    void showHospitalData(HospitalDetailBean hospitalData);

    void showWeekData(List<WeekBean> weekBeanList);

    void onClickChat();

    void jumpToNavigation();

    void jumpToConversation(String shopName, String shopKey);

    void showDepartmentData(List<HospitalDetailBean.SubjectsBean> subjects);

    void onClickAppointment();

    void jumpToSelectPet();

    void showAppointWindow();

    void jumpToAppointmentDetail(String reservationId);

    void resetDepartment();

    void showAppointmentCountLayout();

    void hideAppointmentCountLayout();

    /**
     * dayNum and count carry the server's dayNum and dayMax values, in that order.
     */
    void showAppointmentCount(int dayNum, int count);

    void changeAppointmentEnable(boolean bool);
}
