/*
 * Keeps the attached view under its MainView type; attaching a view that does not implement
 * MainView throws ClassCastException.
 */
package com.evlavik.luckpets.ui.main;

import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;

public class MainPresenter extends BasePresenter {
    MainView mainView;

    @Override
    protected void attachView(BaseView view) {
        mainView = (MainView) view;
    }
}
