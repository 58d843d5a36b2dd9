/*
 * Minimal view contract: controls for a loading indicator and a way to show a message.
 */
package com.evlavik.luckpets.ui.base;

public interface BaseView {
    void showLoading();

    void hideLoading();

    void showMsg(String msg);
}
