package com.evlavik.luckpets.ui.service.consignmentservice;

import com.evlavik.luckpets.bean.ConsignmentServiceBean;
import com.evlavik.luckpets.ui.base.BaseView;

import java.util.List;

/**
 * The presenter drives the page through this interface. On a refresh it calls clearData, then
 * showConsignmentServiceData, then either loadMoreEnd or loadMoreComplete.
 */
public interface ConsignmentServiceView extends BaseView {

    /**
     * 显示代送服务列表数据
     */
    void showConsignmentServiceData(List<ConsignmentServiceBean.RecordsBean> data);


    /**
     * 刷新完成
     */
    void refreshComplete();

    /**
     * 加载更多完成
     */
    void loadMoreComplete();

    /**
     * 加载更多到最尽头了
     */
    void loadMoreEnd();

    /**
     * 跳转至日历页面
     */
    void jumpToCalendar();

    /**
     * 跳转至搜索页面
     */
    void jumpToSearch();

    /**
     * 清空数据
     */
    void clearData();

    /**
     * 跳转至代送服务详情页面
     *
     * @param shopName    店铺名字
     * @param shopId      店铺id
     * @param transportId 服务id
     */
    void jumpToConsignmentDetail(String shopName, String shopId, String transportId);
}
