/*
 * Account-and-security settings screen. It shows whether a WeChat openid is stored on the current
 * user, and it routes row taps to password setting (by way of account verification), account
 * cancellation, certification, or WeChat bind/unbind. The bind row reads the openid on each tap to
 * choose between bind and unbind, asks for confirmation in a custom dialog, and on confirm hands
 * the work to SecurityPresenter. The presenter later updates the stored user and calls
 * showAccountBind to refresh the row label. The dialog field is shared between showDialog and the
 * confirm callbacks so either can close it.
 */
package com.evlavik.luckpets.ui.mine.setting.security;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.manager.LuckPetsUserManager;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.mine.setting.security.accountverify.AccountVerifyFragment;
import com.evlavik.luckpets.ui.mine.setting.security.cancel.CancelFragment;
import com.evlavik.luckpets.ui.mine.setting.security.certification.CertificationFragment;
import com.evlavik.luckpets.utils.TypeSafer;

/**
 * 账号与安全
 */
public class SecurityFragment extends BaseBackFragment<SecurityView, SecurityPresenter> implements SecurityView {

    /**
     * Label on the bind row; its text reflects whether an openid is currently stored.
     */
    @BindView(R.id.tv_toAccountBind)
    TextView tvAccountBind;

    /**
     * The most recently shown confirmation dialog; it is replaced on each showDialog call and
     * dismissed by both the cancel button and the confirm callbacks.
     */
    AlertDialog dialog;

    @Override
    protected SecurityPresenter initPresenter() {
        return new SecurityPresenter();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_account_security;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // A null or empty openid counts as unbound, so the label reads "Bind WeChat account";
        // otherwise it reads "WeChat account bound". bindToWx uses the same test.
        showAccountBind(TextUtils.isEmpty(LuckPetsUserManager.getInstance().userData.getUser().getOpenid()) ?
                "绑定微信账号" : "微信账号已绑定");
    }

    @Override
    @OnClick(R.id.rl_toSetPwd)
    public void jumpToSetPwd() {
        // Password setting goes through SMS verification first; AccountVerifyFragment opens the
        // password screen only after the server accepts the code.
        start(new AccountVerifyFragment());
    }

    @Override
    @OnClick(R.id.rl_toAccountCancellation)
    public void jumpToCancel() {
        start(new CancelFragment());
    }

    @Override
    @OnClick(R.id.rl_toCertification)
    public void jumpToCertification() {
        start(new CertificationFragment());
    }

    @Override
    @OnClick(R.id.rl_toAccountBind)
    public void bindToWx() {
        // The choice is made fresh on every tap from the stored user, so it stays in step once the
        // presenter writes a new or empty openid.
        if (TextUtils.isEmpty(LuckPetsUserManager.getInstance().userData.getUser().getOpenid())) {
            showDialog("绑定后使用微信账号即可登录App，确认绑定吗？", view -> {
                // This only starts third-party authorization; the server bind happens later in the
                // presenter's callback, so the dialog closes before the bind finishes.
                presenter.bindWx();
                dialog.dismiss();
            });
        }else {
            showDialog("解绑后无法使用微信账号登录App，确认解绑吗？", view -> {
                presenter.unBindWx();
                dialog.dismiss();
            });
        }
    }

    @Override
    public void showDialog(String msg, View.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(_mActivity);
        // The custom layout has title, content, cancel and confirm views; the message goes into
        // the title view and the content view is blanked.
        View builderView = LayoutInflater.from(_mActivity).inflate(R.layout.layout_dialog_cancel, null, false);
        builder.setView(builderView);
        TextView tvContent = builderView.findViewById(R.id.tv_content);
        TextView tvCancel = builderView.findViewById(R.id.tv_cancel);
        TextView tvConfirm = builderView.findViewById(R.id.tv_confirm);
        TypeSafer.text(builderView.findViewById(R.id.tv_title), msg);
        TypeSafer.text(tvContent, "");

        // The field is assigned before the listeners run, so the cancel handler and the caller's
        // confirm callback, which read it at click time, dismiss this instance.
        dialog = builder.show();
        tvCancel.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        // For confirm, the caller's listener is responsible for dismissing; this method wires only
        // cancel to close the dialog.
        tvConfirm.setOnClickListener(listener);
    }

    @Override
    public void showAccountBind(String content) {
        TypeSafer.text(tvAccountBind, content);
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {

    }


    @Override
    public String setTitle() {
        return "账户与安全";
    }
}
