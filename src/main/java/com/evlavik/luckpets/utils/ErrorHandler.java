package com.evlavik.luckpets.utils;

import android.text.TextUtils;

/**
 * Turns the message of a failed request into the text shown to the user. Messages the server
 * wrote (Chinese text) are shown as they are; exception messages are replaced by a fixed hint.
 */
public class ErrorHandler {

    public static String getMessage(String throwableMessage) {
        if (TextUtils.isEmpty(throwableMessage)) {
            return "请求失败";
        }
        String msg = throwableMessage.toLowerCase();
        if (msg.contains("timeout") || msg.contains("timed out")) {
            return "网络连接超时，请稍后重试";
        }
        if (msg.contains("unable to resolve host") || msg.contains("connect")) {
            return "网络连接失败，请检查网络";
        }
        if (msg.startsWith("http ")) {
            return "服务器异常，请稍后重试";
        }
        // Server messages are Chinese; anything else is an exception text the user can't use.
        for (int i = 0; i < throwableMessage.length(); i++) {
            char c = throwableMessage.charAt(i);
            if (c >= '\u4e00' && c <= '\u9fa5') {
                return throwableMessage;
            }
        }
        return "请求失败";
    }
}
