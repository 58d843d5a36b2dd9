/* Stand-in for PromptLibrary's PromptDialog (me.leefeng.promptlibrary): an action sheet and a loading prompt,
   built as platform Dialogs with views made in code. */
package me.leefeng.promptlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class PromptDialog {
    private final Activity activity;
    private final Builder defaultBuilder = new Builder();
    private Dialog dialog;
    /** The text of the loading prompt while it is shown, else null. */
    private TextView loadingText;

    public PromptDialog(Activity activity) {
        this.activity = activity;
    }

    public Builder getDefaultBuilder() {
        return defaultBuilder;
    }

    /**
     * Shows buttons[1..] in a group, the title (if not empty) on top, and buttons[0] (the cancel row) apart at the
     * bottom. Tapping a row closes the sheet and then calls its listener. cancelable: a tap outside closes it.
     */
    public void showAlertSheet(String title, boolean cancelable, PromptButton... buttons) {
        dismiss();
        int pad = dp(10);
        LinearLayout sheet = new LinearLayout(activity);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setPadding(pad, pad, pad, pad);
        LinearLayout group = box();
        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle = new TextView(activity);
            tvTitle.setText(title);
            tvTitle.setTextSize(13);
            tvTitle.setTextColor(Color.GRAY);
            tvTitle.setGravity(Gravity.CENTER);
            tvTitle.setPadding(pad, pad, pad, pad);
            group.addView(tvTitle);
        }
        for (int i = 1; i < buttons.length; i++) {
            group.addView(row(buttons[i]));
        }
        if (group.getChildCount() > 0) sheet.addView(group);
        if (buttons.length > 0) {
            LinearLayout cancelGroup = box();
            cancelGroup.addView(row(buttons[0]));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -2);
            lp.topMargin = pad;
            sheet.addView(cancelGroup, lp);
        }
        show(sheet, Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setCanceledOnTouchOutside(cancelable);
    }

    /** Shows a spinner with the text; while it is shown, a new call only replaces the text. */
    public void showLoading(String text) {
        if (loadingText != null && dialog != null && dialog.isShowing()) {
            loadingText.setText(text);
            return;
        }
        dismiss();
        int pad = dp(16);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(dp(8));
        content.setBackground(bg);
        content.addView(new ProgressBar(activity));
        TextView tv = new TextView(activity);
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(14);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, pad / 2, 0, 0);
        content.addView(tv);
        show(content, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT);
        loadingText = tv;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        loadingText = null;
    }

    private void show(View content, int gravity, int width) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(gravity);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private LinearLayout box() {
        LinearLayout group = new LinearLayout(activity);
        group.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(10));
        group.setBackground(bg);
        return group;
    }

    private TextView row(PromptButton button) {
        TextView tv = new TextView(activity);
        tv.setText(button.getText());
        tv.setTextSize(button.getTextSize());
        tv.setTextColor(button.getTextColor());
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, dp(14), 0, dp(14));
        tv.setOnClickListener(v -> {
            dismiss();
            if (button.getListener() != null) button.getListener().onClick(button);
        });
        return tv;
    }

    private int dp(float value) {
        return (int) (value * activity.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Defaults for timed prompts; the app only sets how long they stay. */
    public static class Builder {
        /**
         * Only stored: nothing in this stub reads it, as the stub has no timed prompts, whereas in
         * the library this value sets how long its timed prompts stay on screen before they close.
         */
        private long stayDuration = 1000;

        public Builder stayDuration(long stayDuration) {
            this.stayDuration = stayDuration;
            return this;
        }
    }
}
