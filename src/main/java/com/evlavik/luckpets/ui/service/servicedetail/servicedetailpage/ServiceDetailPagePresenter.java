/*
 * Presenter with no behaviour of its own. attachView casts the view to ServiceDetailPageView, so
 * any other BaseView throws ClassCastException.
 */
package com.evlavik.luckpets.ui.service.servicedetail.servicedetailpage;

import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;

public class ServiceDetailPagePresenter extends BasePresenter {

    ServiceDetailPageView pageView;

    @Override
    protected void attachView(BaseView baseView) {
        pageView = (ServiceDetailPageView) baseView;
    }
}
