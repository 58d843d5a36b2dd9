/*
 * Declares, on top of BaseView, what the shop detail screen must offer: showing shop data,
 * comments, goods or transport services and the collection icon, and starting share, chat,
 * navigation, comment-list and phone actions. ShopDetailPresenter calls the display methods,
 * startShare and jumpToConversation.
 */
package com.evlavik.luckpets.ui.service.shoplist.shopdetail;

import com.evlavik.luckpets.bean.CommentBean;
import com.evlavik.luckpets.bean.PetShopGoodsListBean;
import com.evlavik.luckpets.bean.ShopDetailBean;
import com.evlavik.luckpets.ui.base.BaseView;

import java.util.List;

public interface ShopDetailView  extends BaseView {
    void showShopDetail(ShopDetailBean shopDetailBean);

    void showComments(List<CommentBean.RecordsBean> records);

    void showCommentsTitle(float shopScore);

    /**
     * Receives a drawable resource id, either the plain or the red collection icon.
     */
    void showCollectionStatus(int resId);

    void startShare(String shopName, String shopAddress, String shopCover);

    void showCommentsDescription(int total);

    void jumpToConversation(String shopName, String businessUserId);

    void jumpToNavigation();

    void showGoods(List<PetShopGoodsListBean.RecordsBean> records);

    void showConsignmentServices(List<ShopDetailBean.TransportListBean> transportList);

    void jumpToShopComment(String Id);

    void jumptoTelPhone();
}
