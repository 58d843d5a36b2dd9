/*
 * Keeps a typed reference to the settings view and has no loading logic of its own.
 */
package com.evlavik.luckpets.ui.mine.setting;

import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;

public class SettingPresenter extends BasePresenter {

    SettingView v;

    @Override
    protected void attachView(BaseView v) {

        // Throws ClassCastException if attached to a view that is not a SettingView.
        this.v = (SettingView) v;
    }
}
