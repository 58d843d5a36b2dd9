/* Stand-in for ZLoading's ZLoadingDialog (com.zyao89.view.zloading): a plain Dialog with a ProgressBar in the
   loading colour and the hint text. */
package com.zyao89.view.zloading;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ZLoadingDialog {
    private final Context context;
    private Z_TYPE type = Z_TYPE.SNAKE_CIRCLE;
    private int loadingColor = Color.BLACK;
    private String hintText;
    /** Seconds per animation cycle; kept, the platform spinner has its own pace. */
    private double durationTime = 1;
    private int backgroundColor = Color.WHITE;
    private Dialog dialog;

    public ZLoadingDialog(Context context) {
        this.context = context;
    }

    public ZLoadingDialog setLoadingBuilder(Z_TYPE type) {
        this.type = type;
        return this;
    }

    public ZLoadingDialog setLoadingColor(int color) {
        this.loadingColor = color;
        return this;
    }

    public ZLoadingDialog setHintText(String text) {
        this.hintText = text;
        return this;
    }

    public ZLoadingDialog setDurationTime(double seconds) {
        this.durationTime = seconds;
        return this;
    }

    public ZLoadingDialog setDialogBackgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    public void show() {
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (20 * density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(backgroundColor);
        bg.setCornerRadius(8 * density);
        content.setBackground(bg);
        // A plain platform ProgressBar is drawn whatever Z_TYPE was set; the type field is never
        // read here, unlike ZLoading, which draws the chosen animation.
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(loadingColor));
        content.addView(progressBar);
        if (hintText != null) {
            TextView tv = new TextView(context);
            tv.setText(hintText);
            tv.setTextColor(loadingColor);
            tv.setPadding(0, pad / 2, 0, 0);
            content.addView(tv);
        }
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
