/*
 * Presenter with no behaviour of its own. attachView keeps the view cast to
 * ServiceAppointmentPageView, so attaching any other BaseView throws ClassCastException.
 */
package com.evlavik.luckpets.ui.service.servicedetail.serviceappointmentpage;

import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;

public class ServiceAppointmentPagePresenter extends BasePresenter {

    ServiceAppointmentPageView pageView;

    @Override
    protected void attachView(BaseView baseView) {
        pageView = (ServiceAppointmentPageView) baseView;
    }
}
