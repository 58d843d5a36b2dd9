/*
 * Presenter for the medical-care screen; it only keeps the attached view, cast to MedicalCareView.
 */
package com.evlavik.luckpets.ui.medicalcare;

import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;

public class MedicalCarePresenter extends BasePresenter {
    MedicalCareView v;

    @Override
    protected void attachView(BaseView view) {
        v = (MedicalCareView) view;
    }
}
