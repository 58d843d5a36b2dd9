/*
 * Callback the cancel screen uses to move on to the notice step.
 */
package com.evlavik.luckpets.ui.mine.setting.security.cancel;

import com.evlavik.luckpets.ui.base.BaseView;

public interface CancelView extends BaseView {
    void jumpToNotice();
}
