/*
 * Keeps the attached view as an AgreementView; the cast in attachView throws ClassCastException
 * for any other BaseView.
 */
package com.evlavik.luckpets.ui.mine.agreement;

import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;

public class AgreementPresenter extends BasePresenter {

    AgreementView v;

    @Override
    protected void attachView(BaseView view) {
        this.v = (AgreementView) view;
    }
}
