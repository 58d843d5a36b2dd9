/*
 * Declares the four row actions that AgreementFragment implements and its binding calls on click.
 */
package com.evlavik.luckpets.ui.mine.agreement;

import com.evlavik.luckpets.ui.base.BaseView;

public interface AgreementView extends BaseView {

    void jumpToUserAgreement();

    void jumpToUserPrivacyAgreement();

    void jumpToFosterAgreement();

    void jumpToConsignmentAgreement();
}
