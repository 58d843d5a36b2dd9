/*
 * Presenter for the social tab, whose only state is the attached view, stored as
 * SocialConnectView.
 */
package com.evlavik.luckpets.ui.socialconnect;

import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;

public class SocialConnectPresenter extends BasePresenter {
    SocialConnectView socialView;


    @Override
    protected void attachView(BaseView view) {
        // The cast throws if the view passed in does not implement SocialConnectView.
        socialView =(SocialConnectView)view;
    }
}
