/*
 * Presenter for the privacy policy page; attachView only keeps the view, cast to
 * PrivacyPolicyView, and nothing here reads it.
 */
package com.evlavik.luckpets.ui.mine.login.privacypolicy;

import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;

public class PrivacyPolicyPresenter extends BasePresenter {
    PrivacyPolicyView privacyPolicyView;
    @Override
    protected void attachView(BaseView view) {
            this.privacyPolicyView = (PrivacyPolicyView) view;
    }
}
