/*
 * Callbacks the foster list presenter uses to drive the screen, plus the screen's navigation
 * actions; showFosterServiceData appends rows and clearData empties them before a refresh.
 */
package com.evlavik.luckpets.ui.service.fosterservice;

import com.evlavik.luckpets.bean.FosterServiceBean;
import com.evlavik.luckpets.ui.base.BaseView;

import java.util.List;

public interface FosterServiceView extends BaseView {

    void jumpToCalendar();

    void jumpToSearch();

    void showFosterServiceData(List<FosterServiceBean.RecordsBean> data);

    void refreshComplete();

    void loadMoreComplete();

    void loadMoreEnd();

    void clearData();

    void jumpToFosterDetail(String shopName, String shopId, String goodsId,String shopAddress);
}
