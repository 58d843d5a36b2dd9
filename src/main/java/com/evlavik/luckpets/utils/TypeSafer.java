package com.evlavik.luckpets.utils;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * Null-safe setters and parsers for values coming from the server or from input fields.
 */
public class TypeSafer {

    /**
     * Sets the text; null shows as empty. A null view is ignored.
     */
    public static void text(TextView textView, String text) {
        if (textView == null) {
            return;
        }
        textView.setText(text == null ? "" : text);
    }

    /**
     * Sets the text only when it is not empty, so the view keeps its current (or layout) text.
     */
    public static void textNotEmpty(TextView textView, String text) {
        if (textView == null || TextUtils.isEmpty(text)) {
            return;
        }
        textView.setText(text);
    }

    /**
     * 0 for null, empty or non-numeric input.
     */
    public static float parseFloat(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Float.parseFloat(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
