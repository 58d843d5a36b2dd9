/*
 * Callbacks that OtherServicePresenter calls on OtherServiceFragment to clear or append service
 * records, end refresh and load-more states, and open the other screens.
 */
package com.evlavik.luckpets.ui.service.otherservice;

import com.evlavik.luckpets.bean.OtherServiceBean;
import com.evlavik.luckpets.ui.base.BaseView;

import java.util.List;

public interface OtherServiceView extends BaseView {
    void showOtherServiceData(List<OtherServiceBean.RecordsBean> data);

    void refreshComplete();

    void loadMoreComplete();

    void loadMoreEnd();

    void clearData();

    void jumpToOtherDetail(String shopName, String shopId, String goodsId, String shopAddress);

    void jumpToCalendar();

    void jumpToSearch();
}
