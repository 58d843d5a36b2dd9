/*
 * Callbacks the registered-appointment presenter uses to drive the hospital list: appending a
 * page, ending refresh or load-more, clearing rows, and opening a hospital's detail page.
 */
package com.evlavik.luckpets.ui.medicalcare.myappointment.registeredappointment;

import com.evlavik.luckpets.bean.HospitalBean;
import com.evlavik.luckpets.ui.base.BaseView;

import java.util.List;

public interface RegisteredAppointmentView extends BaseView {
    void showData(List<HospitalBean.RecordsBean> records);

    void refreshComplete();

    void loadMoreComplete();

    void loadMoreEnd();

    void clearData();

    void jumpToHospitalDetail(String shopId);
}
