/*
 * Callbacks the point screen's presenter drives: the balance, the frozen notice, and for each of
 * the two invite lists a call to append rows plus calls saying whether more pages may follow.
 */
package com.evlavik.luckpets.ui.mine.coin;

import com.evlavik.luckpets.bean.InviteFriendBean;
import com.evlavik.luckpets.ui.base.BaseView;

import java.util.List;

public interface CoinView extends BaseView {
  void showCoin(int integral);

  void showRegistedFriend(List<InviteFriendBean.RecordsBean> records);

  void loadMoreCompleteRegisted();

  void loadMoreEndRegisted();

  void loadMoreCompleteUnRegisted();

  void loadMoreEndUnRegisted();

  void showFrozen();

  void hideFrozen();

  void jumpToCoinDetail();

  void showUnRegistedFriend(List<InviteFriendBean.RecordsBean> records);
}
