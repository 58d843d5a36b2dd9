/*
 * View contract for the privacy policy page, adding nothing to BaseView.
 */
package com.evlavik.luckpets.ui.mine.login.privacypolicy;

import com.evlavik.luckpets.ui.base.BaseView;

public interface PrivacyPolicyView extends BaseView {
}
