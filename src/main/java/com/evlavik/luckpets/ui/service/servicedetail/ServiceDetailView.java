/*
 * Callbacks the detail presenter uses to show a loaded service and its items, plus the buy action
 * and the jump to the order screen with an entry that may be null.
 */
package com.evlavik.luckpets.ui.service.servicedetail;

import com.evlavik.luckpets.net.bean.PetShopGoodsDetailBean;
import com.evlavik.luckpets.ui.base.BaseView;

import java.util.List;

public interface ServiceDetailView extends BaseView {
    void showServiceDetail(PetShopGoodsDetailBean data);
    void showGoodsDetails(List<PetShopGoodsDetailBean.GoodsDetailsBean> data);

    void onClickGoOrder();
    void jumpToPetShopServiceDetail(String shopName, String shopId, String goodsId, String address, PetShopGoodsDetailBean.EntryListBean data);
}
