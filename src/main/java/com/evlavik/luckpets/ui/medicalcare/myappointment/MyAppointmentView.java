/*
 * Callbacks the appointment presenter uses to deliver pages and finish indicators, plus the
 * fragment's navigation to registration and to a single appointment's detail.
 */
package com.evlavik.luckpets.ui.medicalcare.myappointment;

import com.evlavik.luckpets.bean.MyAppointmentBean;
import com.evlavik.luckpets.ui.base.BaseView;

import java.util.List;

public interface MyAppointmentView extends BaseView {
    void showData(List<MyAppointmentBean.RecordsBean> data);
    void loadMoreComplete();
    void loadMoreEnd();
    void refreshComplete();
    void clearData();
    void onClickAppointment();
    void jumpToRegisteredAppoint();

    void jumpToAppointmentDetail(String reservationId);
}
