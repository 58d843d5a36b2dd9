/*
 * Callbacks FansPresenter uses to fill, clear and page a fan list, stop the refresh and load-more
 * indicators, and set one row's follow state by position.
 */
package com.evlavik.luckpets.ui.socialconnect.petdynamic.mydynamic.fans;

import com.evlavik.luckpets.bean.UserInfoBean;
import com.evlavik.luckpets.ui.base.BaseView;

import java.util.List;

public interface FansView extends BaseView {
    void showData(List<UserInfoBean> listHttpResult);

    void refreshComplete();

    void loadMoreComplete();

    void loadMoreEnd();

    void clearData();

    void jumpToUserDetail(String userId);

    /**
     * b is the follow state after a successful toggle.
     */
    void showFollow(boolean b ,int position);
}
