package com.evlavik.luckpets.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import com.evlavik.luckpets.R;

/**
 * 选择支付方式：Alipay (payType 0, preselected) or WeChat (payType 1), as OrderDetailPresenter.payOrder reads them.
 */
public class PayPopupwindow extends PopupWindow {

    private RadioGroup rgPayType;
    private OnPayListener listener;

    public interface OnPayListener {
        void onPay(int payType);
    }

    public PayPopupwindow(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.popup_pay, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = getContentView();
        rgPayType = view.findViewById(R.id.rg_pay_type);
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // 0 支付宝, 1 微信
            int payType = rgPayType.getCheckedRadioButtonId() == R.id.rb_wechat ? 1 : 0;
            if (listener != null) {
                listener.onPay(payType);
            }
            dismiss();
        });
    }

    /**
     * The listener receives the chosen pay type when 立即支付 is tapped.
     */
    public void show(View anchor, OnPayListener listener) {
        this.listener = listener;
        // OrderDetailFragment may call this while its views are still being set up.
        if (anchor.getWindowToken() == null) {
            anchor.post(() -> showAtLocation(anchor, Gravity.BOTTOM, 0, 0));
        } else {
            showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        }
    }
}
