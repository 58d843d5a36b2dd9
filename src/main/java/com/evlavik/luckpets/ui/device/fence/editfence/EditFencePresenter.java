/*
 * Presenter for the fence edit screen; it only keeps the attached view, cast to EditFenceView.
 */
package com.evlavik.luckpets.ui.device.fence.editfence;

import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;

public class EditFencePresenter extends BasePresenter {

    EditFenceView view;

    @Override
    protected void attachView(BaseView view) {
        this.view= (EditFenceView) view;
    }

}
