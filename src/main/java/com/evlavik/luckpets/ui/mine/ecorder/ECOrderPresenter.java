/*
 * Presenter for the order tab host; attachView only casts the attached view to ECOrderView and
 * keeps it in v.
 */
package com.evlavik.luckpets.ui.mine.ecorder;

import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;

public class ECOrderPresenter extends BasePresenter {
  
  ECOrderView v;
  
  @Override
  protected void attachView(BaseView baseView) {
    v = (ECOrderView) baseView;
  }
}
