/*
 * Lets the progress presenter hand the loaded refund bean to its screen, which happens on the main
 * thread.
 */
package com.evlavik.luckpets.ui.mine.ecorder.ecorderitem.ecapplyrefund.ecrefundprogress;

import com.evlavik.luckpets.bean.ECRefundProgressBean;
import com.evlavik.luckpets.ui.base.BaseView;

public interface ECRefundProgressView extends BaseView {
    void showProgress(ECRefundProgressBean data);
}
