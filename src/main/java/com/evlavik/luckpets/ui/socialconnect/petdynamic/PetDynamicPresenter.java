/*
 * Keeps the view given to attachView, cast to PetDynamicView; a view of any other type throws
 * ClassCastException.
 */
package com.evlavik.luckpets.ui.socialconnect.petdynamic;

import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;

public class PetDynamicPresenter extends BasePresenter {
    PetDynamicView dynamicView;

    @Override
    protected void attachView(BaseView baseView) {
        dynamicView = (PetDynamicView) baseView;
    }
}
