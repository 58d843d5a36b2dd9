/*
 * Shows and edits the user's real-name verification details, switching between two layouts by
 * visibility. initView asks the presenter to pick a state. The presenter then calls back
 * showUnCertification, which shows the editable form with a save action, or showCertification,
 * which shows the read-only panel with masked ID and phone. Pressing the save action sends the
 * typed ID number and name to the presenter, which calls showCertification itself on success.
 */
package com.evlavik.luckpets.ui.mine.setting.security.certification;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.utils.TypeSafer;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CertificationFragment extends BaseBackFragment<CertificationView, CertificationPresenter>
        implements CertificationView {

    @BindView(R.id.ll_unCertification)
    LinearLayout llUnCertification;
    @BindView(R.id.ll_certification)
    LinearLayout llCertification;
    @BindView(R.id.et_idNumber)
    EditText etIdNumber;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_name)
    EditText etRealName;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_idNumber)
    TextView tvIdNumber;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;

    @Override
    protected CertificationPresenter initPresenter() {
        return new CertificationPresenter();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_certification;
    }

    @Override
    public String setTitle() {
        return "实名认证";
    }

    @Override
    public void initView(Bundle saveInstanceState, View view) {
        // The presenter reads the cached user and calls back one of the two show methods, so the
        // bound views must already exist here.
        presenter.checkType();
    }

    @Override
    public void initLazyView(Bundle saveInstanceState) {

    }

    @Override
    public void showUnCertification(String idNumber, String realName, String phone) {
        llUnCertification.setVisibility(View.VISIBLE);
        llCertification.setVisibility(View.GONE);
        TypeSafer.text(etIdNumber, idNumber);
        TypeSafer.text(etRealName, realName);
        TypeSafer.text(tvPhone, phone);
        // The save action is shown only in the editable state; showCertification hides it again.
        setRightVisible(true);
        changeRightTitle("保存");
    }

    @Override
    public void showCertification(String idNumber, String realName, String phone) {
        llUnCertification.setVisibility(View.GONE);
        llCertification.setVisibility(View.VISIBLE);
        setRightVisible(false);
        // Mask the middle of the ID number and the phone number
        Pattern pattern = Pattern.compile("(\\d{6})\\d*([0-9a-zA-Z]{4})");
        Matcher matcher = pattern.matcher(idNumber);
        String idNumberEncrypt = matcher.replaceAll("$1********$2");
        TypeSafer.text(tvIdNumber, "身份证：" + idNumberEncrypt);
        TypeSafer.text(tvName, realName);
        // For 12345678901 this gives 123********8901; phone must not be null here.
        TypeSafer.text(tvMobile, "手机号：" + phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1********$2"));

    }

    @Override
    public void onClickRight() {
        hideSoftInput();
        // Both fields are sent as typed, empty strings included.
        presenter.editCertification(etIdNumber.getText().toString(), etRealName.getText().toString());
    }


    @OnClick(R.id.ll_certification)
    public void onClickCertification() {
    }
}
