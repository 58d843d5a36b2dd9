/*
 * Callbacks the certification presenter uses to switch between the editable form and the read-only
 * verified display.
 */
package com.evlavik.luckpets.ui.mine.setting.security.certification;

import com.evlavik.luckpets.ui.base.BaseView;

public interface CertificationView extends BaseView {

    void showUnCertification(String idNumber, String realName, String phone);

    void showCertification(String idNumber, String realName, String phone);

}
