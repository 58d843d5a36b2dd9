/*
 * Callbacks the order list presenter uses to change rows, end paging and stop refreshing, and to
 * open detail, refund and logistics screens.
 */
package com.evlavik.luckpets.ui.mine.ecorder.ecorderitem;

import com.evlavik.luckpets.bean.ECOrderListBean;
import com.evlavik.luckpets.ui.base.BaseView;

import java.util.List;

public interface ECOrderItemView extends BaseView {
  void showOrder(List<ECOrderListBean.RecordsBean> data);
  
  void refreshData();
  
  /**
   * pos is the adapter position captured when the row was tapped.
   */
  void removeData(int pos);
  
  void refreshComplete();
  
  void loadMoreComplete();
  
  void loadMoreEnd();
  
  void clearData();
  
  void jumpToOrderDetail(String orderId, boolean isToPay);
  
  void jumpToRefund(String orderId);
  
  void jumpToLogisticsDetail(ECOrderListBean.RecordsBean o);
  
  void jumpToRefundProgress(String orderId);
}
