/*
 * Callbacks that MyDynamicPresenter drives to render a paged list of dynamics, like changes, a
 * total count and the profile summary, plus navigation actions to fans, follows, liked dynamics
 * and shielding.
 */
package com.evlavik.luckpets.ui.socialconnect.petdynamic.mydynamic;

import com.evlavik.luckpets.bean.DynamicsBean;
import com.evlavik.luckpets.bean.MyDynamicInfoBean;
import com.evlavik.luckpets.ui.base.BaseView;

import java.util.List;

public interface MyDynamicView extends BaseView {
    void showData(List<DynamicsBean.RecordsBean> listHttpResult);

    void loadMoreComplete();

    void loadMoreEnd();

    void refreshComplete();

    void clearData();

    void changeDynamicLike(boolean isLike, int position);

    void jumpToDynamicDetail(DynamicsBean.RecordsBean recordsBean);

    void showArticalCount(int total);
    //显示个人信息
    void showUserInfo(MyDynamicInfoBean result);

    void jumpToFansUserList();

    void jumpToFollowUserList();

    void jumpToLikeDynamic();

    void jumpToShield();

    void showUnLogin();
}
