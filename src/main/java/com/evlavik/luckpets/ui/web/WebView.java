/*
 * Screen contract that lets callers show or hide the call bar.
 */
package com.evlavik.luckpets.ui.web;

import com.evlavik.luckpets.ui.base.BaseView;

public interface WebView extends BaseView{

    void showBusinessShowBtn();

    void hideBusinessShowBtn();
}
