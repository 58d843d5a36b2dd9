/*
 * Shows the screen that follows account cancellation. The phone number given to the constructor
 * goes into the message text once the view is ready. Tapping the next button goes through
 * jumpToMain, which opens a LoginFragment while popping back to MainFragment.
 */
package com.evlavik.luckpets.ui.mine.setting.security.cancel.notice.cancelverify.cancelsuccess;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.main.MainFragment;
import com.evlavik.luckpets.ui.mine.login.LoginFragment;
import com.evlavik.luckpets.utils.TypeSafer;

/**
 * 注销成功
 */
public class CancelSuccessFragment extends BaseBackFragment<CancelSuccessView, CancelSuccessPresenter>
implements CancelSuccessView{

    @BindView(R.id.tv_message)
    TextView tvMessage;

    /**
     * Set only by the constructor; string concatenation turns a null into the text null in the
     * message.
     */
    private String mobile;
    public CancelSuccessFragment(String mobile) {
        this.mobile = mobile;
    }

    @Override
    protected CancelSuccessPresenter initPresenter() {
        return new CancelSuccessPresenter();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_cancel_success;
    }

    @Override
    public String setTitle() {
        return "注销成功";
    }

    @Override
    public void initView(Bundle saveInstanceState, View view) {
        // Runs in initView, after binding has filled tvMessage.
        TypeSafer.text(tvMessage,"千尾账号"+mobile+"注销成功");
    }

    @OnClick(R.id.tv_next)
    public void onClickNext(){
        jumpToMain();
    }

    @Override
    public void jumpToMain() {
        startWithPopTo(new LoginFragment(), MainFragment.class,false);
    }

    @Override
    public void initLazyView(Bundle saveInstanceState) {

    }
}
