/*
 * Bottom popup for reporting content. The constructor fills the radio group with one button per
 * TITLES entry. confirm requires a checked button and reads its text and the trimmed reason, which
 * may be empty. It then resets both inputs, passes the values to the listener stored by show, and
 * dismisses.
 */
package com.evlavik.luckpets.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.utils.ToastUtil;

/**
 * 举报：the user picks a report type and may add a reason. Shown at the bottom of the window.
 */
public class ReportWindow extends PopupWindow {

    /**
     * Buttons are added in this order, so it is the order the user sees.
     */
    private static final String[] TITLES = {"垃圾营销", "涉黄信息", "不实信息", "人身攻击", "有害信息",
            "内容抄袭", "违法信息", "诈骗信息", "宣扬仇恨"};

    private RadioGroup rgTitle;
    private EditText etReason;
    private OnReportListener listener;

    public interface OnReportListener {
        void onReport(String title, String reason);
    }

    public ReportWindow(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.popup_report, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = getContentView();
        rgTitle = view.findViewById(R.id.rg_title);
        etReason = view.findViewById(R.id.et_reason);
        for (String title : TITLES) {
            // No id is set here; RadioGroup generates one for each added child without an id, and
            // getCheckedRadioButtonId depends on that.
            RadioButton radioButton = new RadioButton(context);
            radioButton.setText(title);
            radioButton.setTextColor(Color.parseColor("#333333"));
            radioButton.setTextSize(14);
            rgTitle.addView(radioButton);
        }
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> confirm());
    }

    private void confirm() {
        // With nothing checked the id is -1, and findViewById(-1) returns null.
        RadioButton checked = rgTitle.findViewById(rgTitle.getCheckedRadioButtonId());
        if (checked == null) {
            ToastUtil.showToast("请选择举报类型");
            return;
        }
        String title = checked.getText().toString();
        String reason = etReason.getText().toString().trim();
        // Both inputs are reset before the listener runs, so the next show starts with no type and
        // no reason.
        rgTitle.clearCheck();
        etReason.setText("");
        if (listener != null) {
            listener.onReport(title, reason);
        }
        // Reached only with a type chosen; a missing type returns early and keeps the window open.
        dismiss();
    }

    /**
     * The listener receives the chosen type and the reason text when 提交 is tapped.
     */
    public void show(View anchor, OnReportListener listener) {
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
