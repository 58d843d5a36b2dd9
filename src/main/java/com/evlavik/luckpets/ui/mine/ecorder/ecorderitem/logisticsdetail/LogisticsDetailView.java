/*
 * Callbacks the logistics presenter uses to push data to the screen: the tracking entries for the
 * list and header, and the person whose contact details fill the address section.
 */
package com.evlavik.luckpets.ui.mine.ecorder.ecorderitem.logisticsdetail;

import com.evlavik.luckpets.bean.LogisticsBean;
import com.evlavik.luckpets.bean.OrderDetailBean;
import com.evlavik.luckpets.ui.base.BaseView;

import java.util.List;

public interface LogisticsDetailView extends BaseView {
    void showProgress(List<LogisticsBean> progress);
    void showAddress(OrderDetailBean.PersonsBean data);
}
