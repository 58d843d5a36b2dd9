package com.evlavik.luckpets.utils;

import android.text.TextUtils;

public class StringUtil {

    /**
     * Mainland mobile number: 11 digits, starting with 1 and a second digit of 3-9.
     */
    public static boolean isPhoneNumber(String phone) {
        return !TextUtils.isEmpty(phone) && phone.matches("1[3-9]\\d{9}");
    }
}
