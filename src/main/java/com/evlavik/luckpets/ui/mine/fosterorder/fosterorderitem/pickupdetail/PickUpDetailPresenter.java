/*
 * Only stores the attached view, cast to PickUpDetailView.
 */
package com.evlavik.luckpets.ui.mine.fosterorder.fosterorderitem.pickupdetail;

import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;

public class PickUpDetailPresenter extends BasePresenter {

    PickUpDetailView detailView;

    @Override
    protected void attachView(BaseView baseView) {
        // A view of any other type fails here with ClassCastException.
        this.detailView = (PickUpDetailView) baseView;
    }
}
