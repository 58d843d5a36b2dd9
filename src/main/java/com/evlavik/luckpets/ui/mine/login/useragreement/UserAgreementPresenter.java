/*
 * Presenter for the user agreement page; attachView only keeps the view, cast to
 * UserAgreementView, and nothing here reads it.
 */
package com.evlavik.luckpets.ui.mine.login.useragreement;

import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;

public class UserAgreementPresenter extends BasePresenter {
    UserAgreementView userAgreementView;
    @Override
    protected void attachView(BaseView view) {
        this.userAgreementView = (UserAgreementView) view;
    }
}
