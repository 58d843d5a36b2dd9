/*
 * Screen where the user enters a refund reason for one order and submits it. The order id arrives
 * through the constructor and is kept until the refund button is clicked. That click passes the id
 * and the typed text to ECApplyRefundPresenter.refund. The presenter checks the text, calls the
 * server and, on success, calls backToOrderList to return to the order list.
 */
package com.evlavik.luckpets.ui.mine.ecorder.ecorderitem.ecapplyrefund;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.mine.ecorder.ECOrderFragment;

public class ECApplyRefundFragment extends BaseBackFragment<ECApplyRefundView, ECApplyRefundPresenter> implements ECApplyRefundView {
    @BindView(R.id.et_refundReason)
    EditText etRefundReason;

    private String orderId;

    public ECApplyRefundFragment(String orderId) {
        this.orderId = orderId;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_ec_apply_refund;
    }

    @Override
    public String setTitle() {
        return "申请退款";
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {

    }

    @Override
    protected ECApplyRefundPresenter initPresenter() {
        return new ECApplyRefundPresenter();
    }

    @Override
    public void initLazyView(@Nullable Bundle savedInstanceState) {

    }

    @OnCheckedChanged({R.id.rbtn_error, R.id.rbtn_bad})
    public void onRefundReasonChecked(CompoundButton button, boolean isChecked) {
        // Only user taps reach the switch. Check changes made from code leave the button
        // unpressed, so they return here.
        if (!button.isPressed())
            return;
        switch (button.getId()) {
            case R.id.rbtn_error:
                break;
            case R.id.rbtn_bad:
                break;
        }
    }

    @OnClick(R.id.tv_refund)
    @Override
    public void onClickRefund() {
        // The text goes over exactly as typed; an empty reason is rejected by the presenter, not
        // here.
        presenter.refund(orderId, etRefundReason.getText().toString());
    }

    @Override
    public void backToOrderList() {
        popTo(ECOrderFragment.class, false);
    }
}
