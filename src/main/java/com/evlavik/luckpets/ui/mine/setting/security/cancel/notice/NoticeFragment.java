/*
 * Shows the account-cancellation notice and, when the next button is tapped, opens the
 * verification screen. It hands that screen the cancellation reason this fragment was built with,
 * so the reason reaches the final delete request.
 */
package com.evlavik.luckpets.ui.mine.setting.security.cancel.notice;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.mine.setting.security.cancel.notice.cancelverify.CancelVerifyFragment;

public class NoticeFragment extends BaseBackFragment<NoticeView, NoticePresenter> implements NoticeView {

    /**
     * Reason given to the constructor; it is only passed on to CancelVerifyFragment.
     */
    private String reason;


    public NoticeFragment(String reason) {
        this.reason = reason;
    }

    @Override
    protected NoticePresenter initPresenter() {
        return new NoticePresenter();
    }

    @OnClick(R.id.tv_next)
    public void onClickNext() {
        jumpToCancelVerify();
    }

    @Override
    public void jumpToCancelVerify() {
        // Pushes the verification screen onto the stack with the same reason.
        start(new CancelVerifyFragment(reason));
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {

    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {

    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_notice;
    }

    @Override
    public String setTitle() {
        return "注销须知";
    }


}
