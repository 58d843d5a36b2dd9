/*
 * Collects a refund request for one order and sends it once the user confirms. The constructor
 * stores the order's details and initView shows them. Taps on the radio buttons set a reason text
 * and a numeric type. The apply button opens a confirmation dialog, and its confirm button hands
 * all values to ApplyRefundPresenter. On success the presenter calls jumpToRefundProgress, which
 * opens RefundProgressFragment with the same isPetShop flag.
 */
package com.evlavik.luckpets.ui.mine.applyrefund;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.mine.applyrefund.refundprogress.RefundProgressFragment;
import com.evlavik.luckpets.utils.TypeSafer;

public class ApplyRefundFragment extends BaseBackFragment<ApplyRefundView, ApplyRefundPresenter> implements ApplyRefundView {

    @BindView(R.id.tv_orderCode)
    TextView tvOrderCode;
    @BindView(R.id.tv_orderTime)
    TextView tvOrdertime;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.et_other)
    EditText etOther;
    private String orderId;
    private String shopId;
    private String orderTime;
    private String price;
    /**
     * refundType and refundReason start as type 1 with a fixed text, so applying without tapping
     * any reason still sends a value.
     */
    private int refundType = 1;
    private String refundReason = "计划有变，没时间消费";
    /**
     * isPetShop goes to the presenter, where it picks which refund call is made, and is also
     * passed on to RefundProgressFragment.
     */
    boolean isPetShop = false;

    public ApplyRefundFragment(String orderId, String shopId, String orderTime, String price, boolean isPetShop) {
        this.orderId = orderId;
        this.shopId = shopId;
        this.orderTime = orderTime;
        this.price = price;
        this.isPetShop = isPetShop;
    }

    @Override
    protected ApplyRefundPresenter initPresenter() {
        return new ApplyRefundPresenter();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_applyrefund;
    }

    @Override
    public String setTitle() {
        return "申请退款";
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // String.valueOf turns a null orderId into the text "null".
        TypeSafer.text(tvOrderCode, String.valueOf(orderId));
        TypeSafer.text(tvOrdertime, orderTime);
        TypeSafer.text(tvPrice, price);
    }

    @OnCheckedChanged({R.id.rbtn_change, R.id.rbtn_discount, R.id.rbtn_subscribe, R.id.rbtn_reception, R.id.rbtn_close, R.id.rbtn_error})
    public void onRadioCheck(CompoundButton button, boolean checked) {
        // Only a pressed button is handled, so a state change made from code leaves the stored
        // choice alone. The checked flag itself is never read.
        if (!button.isPressed()) {
            return;
        }
        refundReason = button.getText().toString();
        // The button's label becomes the reason and its id picks the type. For example, a tap on
        // rbtn_subscribe sets refundType to 3 and refundReason to that button's text.
        switch (button.getId()) {
            case R.id.rbtn_change:
                refundType = 1;
                break;
            case R.id.rbtn_discount:
                refundType = 2;
                break;
            case R.id.rbtn_subscribe:
                refundType = 3;
                break;
            case R.id.rbtn_reception:
                refundType = 4;
                break;
            case R.id.rbtn_close:
                refundType = 5;
                break;
            case R.id.rbtn_error:
                refundType = 6;
                break;
        }
    }

    @OnClick(R.id.tv_apply)
    public void onClickApply() {
        AlertDialog.Builder builder = new AlertDialog.Builder(_mActivity);
        View dialogView = LayoutInflater.from(_mActivity).inflate(R.layout.layout_dialog_cancel, null, false);
        //设置弹出框加载的布局
        builder.setView(dialogView);
        //添加取消按钮以及点击事件
        TextView tv_cancel = dialogView.findViewById(R.id.tv_cancel);
        //添加确定按钮以及点击事件
        TextView tv_confirm = dialogView.findViewById(R.id.tv_confirm);
        TextView tv_title = dialogView.findViewById(R.id.tv_title);
        TextView tv_content = dialogView.findViewById(R.id.tv_content);
        tv_content.setText("");
        TypeSafer.text(tv_title, "您确定要发起退款吗");

        // The listeners are set after show() because they need the dialog it returns. No builder
        // buttons are added, so these two layout views are the dialog's only actions.
        AlertDialog dialog = builder.show();
        tv_cancel.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // The request is sent after the dialog is dismissed, using the current field values.
            // The free-text reason is whatever etOther holds, possibly empty.
            presenter.applyRefund(orderId, shopId, refundType, refundReason, etOther.getText().toString(),isPetShop);
        });

    }

    @Override
    public void jumpToRefundProgress(String orderId, String shopId) {
        start(new RefundProgressFragment(orderId, shopId,isPetShop));
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {

    }
}
