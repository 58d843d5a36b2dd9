/*
 * Callback the refund progress presenter uses to hand a loaded refund record to the screen.
 */
package com.evlavik.luckpets.ui.mine.applyrefund.refundprogress;

import com.evlavik.luckpets.bean.RefundProcessBean;
import com.evlavik.luckpets.ui.base.BaseView;

public interface RefundProgressView extends BaseView {
  void showProgress(RefundProcessBean refundProcessBean);
}
