/*
 * Holds the attached rule view, cast from the base type in attachView, and issues no requests of
 * its own.
 */
package com.evlavik.luckpets.ui.news.rule;

import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;

public class RulePresenter extends BasePresenter {

    RuleView v;

    @Override
    protected void attachView(BaseView v) {
        this.v=(RuleView)v;
    }
}
