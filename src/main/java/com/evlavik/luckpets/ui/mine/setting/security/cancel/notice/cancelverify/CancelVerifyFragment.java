/*
 * Verification step of account cancellation: shows the user's masked phone number, lets them
 * request an SMS code with a countdown and submit it, then confirms deletion in a dialog. Button
 * taps go to CancelVerifyPresenter, which calls back through CancelVerifyView. checkVerifyCode
 * must succeed before showDialog is called. The dialog's confirm button triggers deleteUser with
 * the code and the reason passed in, and success leads to the success screen.
 */
package com.evlavik.luckpets.ui.mine.setting.security.cancel.notice.cancelverify;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.manager.LuckPetsUserManager;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.main.MainFragment;
import com.evlavik.luckpets.ui.mine.setting.security.cancel.notice.cancelverify.cancelsuccess.CancelSuccessFragment;
import com.evlavik.luckpets.utils.TypeSafer;

public class CancelVerifyFragment extends BaseBackFragment<CancelVerifyView, CancelVerifyPresenter> implements CancelVerifyView {

    /**
     * Latest confirm dialog, kept so that success and back press can dismiss it.
     */
    private AlertDialog dialog;
    @BindView(R.id.tv_sendVerifyCode)
    TextView tvSendVerifyCode;
    @BindView(R.id.et_verifyCode)
    EditText etVerifyCode;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;

    /**
     * Masked phone number, computed in initView and reused in the dialog title and on the success
     * screen.
     */
    private String mobileEncryption;
    private String reason;

    public CancelVerifyFragment(String reason) {
        this.reason = reason;
    }

    @Override
    protected CancelVerifyPresenter initPresenter() {
        return new CancelVerifyPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // Keeps the first three and last four digits of an 11-digit run and stars out the middle
        // four, e.g. 12345678901 becomes 123****8901; a number with no such run is shown
        // unchanged.
        mobileEncryption = LuckPetsUserManager.getInstance().userData.getUser().getPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        TypeSafer.text(tvMobile, "为了您的账户安全，需要验证您的手机" + mobileEncryption);
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {

    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_cancel_verify;
    }

    @Override
    public String setTitle() {
        return "注销验证";
    }

    @Override
    public void showCountDown(String countdown) {
        TypeSafer.text(tvSendVerifyCode, countdown);
        // Disabled during the countdown so a new code can't be requested until showSendVerifyCode
        // enables it again.
        tvSendVerifyCode.setEnabled(false);
    }

    @Override
    public void showSendVerifyCode() {
        TypeSafer.text(tvSendVerifyCode, "获取验证码");
        tvSendVerifyCode.setEnabled(true);
    }

    @Override
    public void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(_mActivity);
        View dialogView = LayoutInflater.from(_mActivity).inflate(R.layout.layout_dialog_cancel, null, false);
        builder.setView(dialogView);
        TextView tvCancel = dialogView.findViewById(R.id.tv_cancel);
        TextView tvConfirm = dialogView.findViewById(R.id.tv_confirm);
        TextView tvTitle = dialogView.findViewById(R.id.tv_title);
        TypeSafer.text(tvTitle, "您的账户" + mobileEncryption + "将被注销");
        dialog = builder.show();

        tvCancel.setOnClickListener((view) -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }

        });
        tvConfirm.setOnClickListener((view) -> {
            // Reads the input again at confirm time, so the code sent is whatever the field holds
            // when confirm is tapped.
            presenter.deleteUser(etVerifyCode.getText().toString(), reason);
        });
    }

    @Override
    public void jumpToCancelSuccess() {
        if (dialog != null) {
            dialog.dismiss();
        }
        startWithPopTo(new CancelSuccessFragment(mobileEncryption), MainFragment.class, false);
    }

    @OnClick(R.id.tv_sendVerifyCode)
    public void onClickSendVerifyCode() {
        presenter.getVerifyCode();
    }

    @OnClick(R.id.tv_next)
    public void onClickNext() {
        presenter.checkVerifyCode(etVerifyCode.getText().toString());
    }


    @Override
    public boolean onBackPressedSupport() {
        // Dismissed before leaving so the dialog does not outlive the screen.
        if (dialog != null) {
            dialog.dismiss();
        }
        return super.onBackPressedSupport();

    }
}
