/*
 * Presenter for the notice screen, which only stores the attached view cast to NoticeView; the
 * cast throws if another view type is attached.
 */
package com.evlavik.luckpets.ui.mine.setting.security.cancel.notice;

import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;

public class NoticePresenter extends BasePresenter {

    NoticeView noticeView;

    @Override
    protected void attachView(BaseView baseView) {
        noticeView = (NoticeView) baseView;
    }
}
