/*
 * Callbacks from UserDetailPresenter to the screen: appending and clearing pages, ending refresh
 * and load-more states, updating a post's like flag, the post count and the follow state, and
 * opening post details or a chat.
 */
package com.evlavik.luckpets.ui.socialconnect.petdynamic.userdetail;

import com.evlavik.luckpets.bean.DynamicsBean;
import com.evlavik.luckpets.bean.UserInfoBean;
import com.evlavik.luckpets.ui.base.BaseView;

import java.util.List;

public interface UserDetailView extends BaseView {
    void showData(List<DynamicsBean.RecordsBean> records);

    void refreshComplete();

    void loadMoreComplete();

    void loadMoreEnd();

    void clearData();

    void jumpToDynamicDetail(DynamicsBean.RecordsBean dynamic);

    void changeDynamicLike(boolean b, int position);

    void showArticalCount(int total);

    void jumpToConversation(String nickname, String userId);

    void changeFollow(boolean isFollow);

    void showUserInfo(UserInfoBean data);
}
