/*
 * Contract the notice screen implements so it can move on to verification.
 */
package com.evlavik.luckpets.ui.mine.setting.security.cancel.notice;

import com.evlavik.luckpets.ui.base.BaseView;

public interface NoticeView extends BaseView {

    void jumpToCancelVerify();
}
