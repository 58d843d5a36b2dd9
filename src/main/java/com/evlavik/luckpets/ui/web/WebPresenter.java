/*
 * Presenter that keeps the attached view, cast to the web screen's interface.
 */
package com.evlavik.luckpets.ui.web;

import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;

public class WebPresenter extends BasePresenter {
    WebView v;
    @Override
    protected void attachView(BaseView v) {
        this.v = (WebView) v;
    }
}
