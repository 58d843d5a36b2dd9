/*
 * Bottom popup that collects a name and a mobile number. The confirm button trims both fields. It
 * rejects an empty name, or a number StringUtil.isPhoneNumber refuses, with a toast; otherwise it
 * hands both values to the listener stored by show and dismisses.
 */
package com.evlavik.luckpets.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.utils.StringUtil;
import com.evlavik.luckpets.utils.ToastUtil;

/**
 * 活动报名：name and mobile number. Shown at the bottom of the window.
 */
public class JoinPopupwindow extends PopupWindow {

    private EditText etName;
    private EditText etPhone;
    private OnJoinListener listener;

    public interface OnJoinListener {
        void onJoin(String name, String phone);
    }

    public JoinPopupwindow(Context context) {
        // Focusable, so the EditTexts can take keyboard input; full width, content height.
        super(LayoutInflater.from(context).inflate(R.layout.popup_join, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Tapping outside closes the popup without calling the listener.
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = getContentView();
        etName = view.findViewById(R.id.et_name);
        etPhone = view.findViewById(R.id.et_phone);
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> confirm());
    }

    private void confirm() {
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        // The name is checked before the phone, so when both are invalid only the name toast
        // shows.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast("请输入姓名");
            return;
        }
        if (!StringUtil.isPhoneNumber(phone)) {
            ToastUtil.showToast("请输入正确的手机号");
            return;
        }
        // The fields are not cleared, so showing the same instance again shows the last input.
        if (listener != null) {
            listener.onJoin(name, phone);
        }
        // Failed checks return early above, which keeps the popup open for correction.
        dismiss();
    }

    /**
     * The listener receives the name and phone when 提交 is tapped with valid input.
     */
    public void show(View anchor, OnJoinListener listener) {
        // Replaces any listener from an earlier show.
        this.listener = listener;
        // The anchor may not be attached yet when called during view setup.
        if (anchor.getWindowToken() == null) {
            anchor.post(() -> showAtLocation(anchor, Gravity.BOTTOM, 0, 0));
        } else {
            showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        }
    }
}
