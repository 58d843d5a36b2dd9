/*
 * Calls the presenter makes to draw an activity's details and its canceled, signed-up or
 * not-signed-up state, plus the call and join actions.
 */
package com.evlavik.luckpets.ui.socialconnect.petcommunity.activities.activitiesdetail;

import com.evlavik.luckpets.bean.ActivitiesDetailBean;
import com.evlavik.luckpets.ui.base.BaseView;

public interface ActivitiesDetailView extends BaseView {
    void showData(ActivitiesDetailBean resultBean);

    void showCanceled();

    void showUnSignUp();

    void showSignUp();

    void onClickConnect();

    void onClickJoin();

    void jumptoTelPhone();

    void showJoinWindow(String activityId);
}
