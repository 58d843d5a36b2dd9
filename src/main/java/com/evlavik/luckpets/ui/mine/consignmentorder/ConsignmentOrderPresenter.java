/*
 * Presenter for the order tabs screen. It only keeps the attached view, cast to
 * ConsignmentOrderView; no calls are made from here.
 */
package com.evlavik.luckpets.ui.mine.consignmentorder;

import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;

public class ConsignmentOrderPresenter extends BasePresenter {

    ConsignmentOrderView consignmentOrderView;

    @Override
    protected void attachView(BaseView view) {
        consignmentOrderView= (ConsignmentOrderView) view;
    }
}
