/*
 * Presenter for the test screen that only keeps the attached view, cast to TestView; the cast
 * throws if any other view type is attached.
 */
package com.evlavik.luckpets.ui.test;

import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;

public class TestPresenter extends BasePresenter {

    TestView v;

    @Override
    protected void attachView(BaseView v) {
        this.v = (TestView) v;

    }
}
