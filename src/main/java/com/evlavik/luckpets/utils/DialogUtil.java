/*
 * Builds AlertDialogs on the caller's AppCompatActivity. The one-argument overload of
 * showConfirmlDialog and showShieldDialog both route to the titled version. showEditCountDialog
 * adds a number input prefilled from the cart goods and parses it when 确定 is tapped.
 */
package com.evlavik.luckpets.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.ShoppingCartBean;

/**
 * Confirm dialogs with 确定 / 取消. The listener runs on 确定 only; 取消 just closes.
 */
public class DialogUtil {

    public interface OnConfirmListener {
        void onConfirm();
    }

    public interface OnCountListener {
        /**
         * count is 0 when the input is empty or not a number.
         */
        void onCount(int count);
    }

    public static void showConfirmlDialog(AppCompatActivity activity, String msg, OnConfirmListener listener) {
        // A null title leaves the dialog showing only the message.
        showConfirmlDialog(activity, null, msg, listener);
    }

    public static void showConfirmlDialog(AppCompatActivity activity, String title, String msg, OnConfirmListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton("确定", (dialog, which) -> {
                    // With a null listener, 确定 simply closes the dialog.
                    if (listener != null) {
                        listener.onConfirm();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * 屏蔽用户：confirming hides the user's dynamics from now on.
     */
    public static void showShieldDialog(AppCompatActivity activity, OnConfirmListener listener) {
        showConfirmlDialog(activity, "屏蔽用户", "屏蔽后将不再看到该用户的动态，确定屏蔽吗？", listener);
    }

    /**
     * 修改购买数量：an input prefilled with the goods' current count.
     */
    public static void showEditCountDialog(AppCompatActivity activity, ShoppingCartBean.CartContentBean.GoodsBean goods, OnCountListener listener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_edit_count, null);
        EditText etCount = view.findViewById(R.id.et_count);
        etCount.setText(String.valueOf(goods.getNum()));
        // Moves the cursor to the end, so typing appends to the current count.
        etCount.setSelection(etCount.getText().length());
        new AlertDialog.Builder(activity)
                .setTitle("修改购买数量")
                .setView(view)
                .setPositiveButton("确定", (dialog, which) -> {
                    int count;
                    try {
                        // The text is trimmed first: "12" gives 12, while "", "abc" or a value
                        // beyond int range throw and give 0.
                        count = Integer.parseInt(etCount.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        count = 0;
                    }
                    // The value is not range-checked, so input such as "-3" reaches the listener
                    // as -3.
                    listener.onCount(count);
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
