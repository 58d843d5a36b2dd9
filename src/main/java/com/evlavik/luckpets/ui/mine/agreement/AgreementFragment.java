/*
 * Shows four rows, and each row opens a fixed web page. AgreementFragment_ViewBinding wires a tap
 * on a row to one of the jump methods. That method then passes a new WebFragment for its own
 * address to the inherited start. The presenter holds no logic, so the fragment handles navigation
 * itself.
 */
package com.evlavik.luckpets.ui.mine.agreement;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.web.WebFragment;

public class AgreementFragment extends BaseBackFragment<AgreementView, AgreementPresenter> implements AgreementView {

    @Override
    protected AgreementPresenter initPresenter() {
        return new AgreementPresenter();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_agreement;
    }

    @Override
    public String setTitle() {
        return "服务协议";
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {

    }

    @OnClick(R.id.rl_toUserAgreement)
    @Override
    public void jumpToUserAgreement() {
        // The four handlers differ only in the address. The other two WebFragment arguments are
        // false and null in every one of them.
        start(new WebFragment("https://www.petcare.example/sys/%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE.html", false,null));
    }

    @OnClick(R.id.rl_toUserPrivacyAgreement)
    @Override
    public void jumpToUserPrivacyAgreement() {
        start(new WebFragment("https://www.petcare.example/sys/%E7%94%A8%E6%88%B7%E9%9A%90%E7%A7%81%E5%8D%8F%E8%AE%AE.html", false,null));
    }

    @OnClick(R.id.rl_toFosterAgreement)
    @Override
    public void jumpToFosterAgreement() {
        start(new WebFragment("https://www.petcare.example/sys/%E5%AF%84%E5%85%BB%E5%8D%8F%E8%AE%AE.html", false,null));
    }

    @OnClick(R.id.rl_toConsignmentAgreement)
    @Override
    public void jumpToConsignmentAgreement() {
        start(new WebFragment("https://www.petcare.example/sys/%E6%89%98%E8%BF%90%E5%8D%8F%E8%AE%AE.html", false,null));
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {

    }
}
