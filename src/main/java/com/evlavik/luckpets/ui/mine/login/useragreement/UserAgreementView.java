/*
 * View contract for the user agreement page, adding nothing to BaseView.
 */
package com.evlavik.luckpets.ui.mine.login.useragreement;

import com.evlavik.luckpets.ui.base.BaseView;

public interface UserAgreementView extends BaseView {
}
