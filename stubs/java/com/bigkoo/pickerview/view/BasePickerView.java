/* Stand-in for Android-PickerView's BasePickerView (com.bigkoo.pickerview.view): a bottom Dialog with a
   "取消" / "确定" bar over a row of NumberPicker columns. */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Unlike Android-PickerView, which by default adds its view to the activity's decor view and opens
 * a Dialog only in dialog mode, this stub always builds and shows a new Dialog on each show(),
 * with no title and fixed button texts rather than those a builder can set.
 */
public abstract class BasePickerView {
    protected final PickerOptions options;
    private Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
    }

    /** Adds fresh columns for the current state to the row. */
    protected abstract void addColumns(LinearLayout row);

    /** Called after "确定" closed the dialog; v is the confirm view. */
    protected abstract void onSubmit(View v);

    public void show() {
        Context context = options.context;
        int pad = dp(15);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = barText("取消", options.cancelColor, pad);
        TextView submit = barText("确定", options.submitColor, pad);
        bar.addView(cancel);
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(submit);
        root.addView(bar, new LinearLayout.LayoutParams(-1, -2));
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        addColumns(row);
        root.addView(row, new LinearLayout.LayoutParams(-1, -2));

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(options.outSideCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            onSubmit(v);
        });
        dialog.show();
    }

    private TextView barText(String text, int color, int pad) {
        TextView tv = new TextView(options.context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(16);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    /** A new column of equal width in the row, styled from the options. */
    protected NumberPicker newColumn(LinearLayout row) {
        NumberPicker picker = new NumberPicker(options.context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        // Below API 29 the center text color and content text size from the options are ignored
        // here, whereas Android-PickerView's wheels apply them on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            picker.setTextColor(options.textColorCenter);
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.textSizeContent,
                    options.context.getResources().getDisplayMetrics()));
        }
        row.addView(picker, new LinearLayout.LayoutParams(0, -2, 1));
        return picker;
    }

    /** Shows the items in the column (IPickerViewData text, else toString) and selects index (clamped). */
    protected static void fill(NumberPicker picker, List<?> items, int index) {
        int n = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(1, n)];
        texts[0] = "";
        for (int i = 0; i < n; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
        picker.setValue(Math.min(Math.max(index, 0), texts.length - 1));
        picker.setWrapSelectorWheel(false);
    }

    protected int dp(float value) {
        return (int) (value * options.context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
