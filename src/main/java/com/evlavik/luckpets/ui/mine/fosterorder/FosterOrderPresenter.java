/*
 * Presenter for the order tab host; it only keeps the attached view, cast to FosterOrderView.
 */
package com.evlavik.luckpets.ui.mine.fosterorder;

import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;

public class FosterOrderPresenter extends BasePresenter {
    FosterOrderView orderView;

    @Override
    protected void attachView(BaseView view) {
        orderView=(FosterOrderView) view;
    }
}
