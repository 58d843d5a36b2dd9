/*
 * The callbacks FollowPresenter uses to drive the follow list screen, implemented by
 * FollowFragment; paging state lives in the presenter and the rows in the view.
 */
package com.evlavik.luckpets.ui.socialconnect.petdynamic.mydynamic.follow;

import com.evlavik.luckpets.bean.UserInfoBean;
import com.evlavik.luckpets.ui.base.BaseView;

import java.util.List;

public interface FollowView extends BaseView {
    /**
     * 显示关注列表
     * @param list
     */
    void showData(List<UserInfoBean> list);

    /**
     * 取消刷新动画
     */
    void refreshComplete();

    /**
     * 加载更多完成
     */
    void loadMoreComplete();

    /**
     * 加载完毕
     */
    void loadMoreEnd();

    /**
     * 清空数据
     */
    void clearData();

    /**
     * 跳转到用户详情
     * @param userId 用户id
     */
    void jumpToUserDetail(String userId);

    /**
     * Sets the follow flag of the row at position.
     */
    void showFollow(boolean isFollow, int position);

    void removeData(int position);
}
