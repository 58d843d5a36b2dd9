/*
 * Callbacks the refund presenter makes into its screen, beyond those in BaseView.
 */
package com.evlavik.luckpets.ui.mine.ecorder.ecorderitem.ecapplyrefund;

import com.evlavik.luckpets.ui.base.BaseView;

public interface ECApplyRefundView extends BaseView {
    void onClickRefund();

    void backToOrderList();
}
