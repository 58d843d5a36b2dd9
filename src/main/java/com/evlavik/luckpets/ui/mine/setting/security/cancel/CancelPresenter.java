/*
 * Holds the CancelView set in attachView and adds no behaviour of its own. CancelFragment handles
 * the reason entirely by itself.
 */
package com.evlavik.luckpets.ui.mine.setting.security.cancel;

import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;

public class CancelPresenter extends BasePresenter {

    CancelView cancelView;

    @Override
    protected void attachView(BaseView view) {
        this.cancelView = (CancelView) view;
    }
}
