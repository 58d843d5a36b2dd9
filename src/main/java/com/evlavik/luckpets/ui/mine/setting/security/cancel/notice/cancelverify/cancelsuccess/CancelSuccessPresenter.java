/*
 * Presenter for the cancellation outcome screen; it only stores the attached view, cast to
 * CancelSuccessView, and makes no calls.
 */
package com.evlavik.luckpets.ui.mine.setting.security.cancel.notice.cancelverify.cancelsuccess;

import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;

public class CancelSuccessPresenter extends BasePresenter {
    CancelSuccessView v;
    @Override
    protected void attachView(BaseView view) {
        v = (CancelSuccessView) view;
    }
}
