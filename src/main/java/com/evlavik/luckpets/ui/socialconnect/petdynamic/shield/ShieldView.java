/*
 * Callbacks that ShieldPresenter uses to fill, page and shrink the blocked-user list. removeData
 * receives the row index that was passed to cancelShieldUser.
 */
package com.evlavik.luckpets.ui.socialconnect.petdynamic.shield;

import com.evlavik.luckpets.bean.ShieldBean;
import com.evlavik.luckpets.ui.base.BaseView;

import java.util.List;

public interface ShieldView extends BaseView {
    void showData(List<ShieldBean.RecordsBean> records);

    void refreshComplete();

    void loadMoreComplete();

    void loadMoreEnd();

    void clearData();

    void jumpToUserDetail(String userId);

    void removeData(int position);
}
