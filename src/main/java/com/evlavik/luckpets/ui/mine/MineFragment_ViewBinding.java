/*
 * The constructor looks up views of MineFragment's layout by id, stores the ones the fragment
 * needs in its fields, and sets click listeners that call the fragment's handlers. Lookups use the
 * required variants, so a missing id or a view of the wrong type throws at once, with the field or
 * method named in the message. Every view that gets a listener is also kept in a field here so
 * unbind can remove it. unbind nulls target first, then clears the fragment's fields and each
 * listener view.
 */
package com.evlavik.luckpets.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;

/**
 * Holds MineFragment's bound views and click handlers; unbind() clears everything the constructor
 * set, and may run only once.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings are already cleared.
   */
  private MineFragment target;
  /**
   * Each of these view fields holds a clicked view only so unbind can take its listener off.
   */
  private View ivUserAvatarView;
  private View tvSettingView;
  private View tvMinePetsView;
  private View tvCollectionView;
  private View tvFosterOrderView;
  private View tvConsignmentOrderView;
  private View tvOtherOrderView;
  private View tvECOrderView;
  private View tvAboutView;
  private View llConnectView;
  private View llMyTopicView;
  private View tvJoinActivitiesView;
  private View tvCoinView;
  private View tvInviteView;
  private View btnLogoutView;
  private View tvPrivacyView;

  /**
   * source is the root view the ids are looked up in.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup before the result is stored in its own field.
    View view;
    target.llUnLogin = Utils.findRequiredViewAsType(source, R.id.ll_unLogin, "field 'llUnLogin'", LinearLayout.class);
    // The avatar is both a bound field and a click target, so it is looked up once as a plain View
    // and then cast, with the message naming both uses.
    view = Utils.findRequiredView(source, R.id.iv_user_avatar, "field 'ivUserAvatar' and method 'onClickUserInfo'");
    target.ivUserAvatar = Utils.castView(view, R.id.iv_user_avatar, "field 'ivUserAvatar'", ImageView.class);
    ivUserAvatarView = view;
    // The debouncing listener ignores further clicks until the main thread has moved past the
    // first, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUserInfo();
      }
    });
    // These views are bound for the fragment's own use and get no listener.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserDescribe = Utils.findRequiredViewAsType(source, R.id.tv_user_describe, "field 'tvUserDescribe'", TextView.class);
    target.rlLogin = Utils.findRequiredViewAsType(source, R.id.rl_login, "field 'rlLogin'", RelativeLayout.class);
    target.llPets = Utils.findRequiredViewAsType(source, R.id.ll_pets, "field 'llPets'", LinearLayout.class);
    // The field llLogout is bound to the id ll_out_all; the names differ, so a layout change must
    // keep that id.
    target.llLogout = Utils.findRequiredViewAsType(source, R.id.ll_out_all, "field 'llLogout'", LinearLayout.class);
    target.rvPets = Utils.findRequiredViewAsType(source, R.id.rv_pets, "field 'rvPets'", RecyclerView.class);
    // Views used only for clicks are not stored on the fragment, only in this class's fields.
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'jumpToSetting'");
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_pets, "method 'jumpToPets'");
    tvMinePetsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToPets();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collection, "method 'jumpToCollection'");
    tvCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToCollection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_foster_order, "method 'jumpToFosterOrder'");
    tvFosterOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToFosterOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_consignment_order, "method 'jumpToConsignmentOrder'");
    tvConsignmentOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToConsignmentOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_other_order, "method 'jumpToOtherOrder'");
    tvOtherOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToOtherOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_EC_order, "method 'jumpToECOrder'");
    tvECOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToECOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "method 'jumpToAbout'");
    tvAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToAbout();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_connect, "method 'jumpToConnect'");
    llConnectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToConnect();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_topic, "method 'jumpToMyTopic'");
    llMyTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToMyTopic();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_join_activities, "method 'jumpToJoinActivities'");
    tvJoinActivitiesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToJoinActivities();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coin, "method 'jumpToCoin'");
    tvCoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToCoin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite, "method 'jumpToInvite'");
    tvInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToInvite();
      }
    });
    // Like every other tap here, the logout tap is debounced, so a double tap calls onClickLogout
    // once.
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onClickLogout'");
    btnLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogout();
      }
    });
    // The last binding; a new clickable view needs a field, a lookup here and a matching clear in
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'jumpToPrivacy'");
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToPrivacy();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the fragment's fields be cleared after this.target is nulled.
    MineFragment target = this.target;
    // A second call throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before anything else, so even if a later line throws, a repeat call still reports the
    // bindings as cleared.
    this.target = null;

    // Nulling the fragment's view fields lets the old view tree be collected while the fragment
    // itself lives on.
    target.llUnLogin = null;
    target.ivUserAvatar = null;
    target.tvUserName = null;
    target.tvUserDescribe = null;
    target.rlLogin = null;
    target.llPets = null;
    target.llLogout = null;
    target.rvPets = null;

    // Removing each listener drops the anonymous listener's reference to the fragment before the
    // view field is cleared.
    ivUserAvatarView.setOnClickListener(null);
    ivUserAvatarView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    tvMinePetsView.setOnClickListener(null);
    tvMinePetsView = null;
    tvCollectionView.setOnClickListener(null);
    tvCollectionView = null;
    tvFosterOrderView.setOnClickListener(null);
    tvFosterOrderView = null;
    tvConsignmentOrderView.setOnClickListener(null);
    tvConsignmentOrderView = null;
    tvOtherOrderView.setOnClickListener(null);
    tvOtherOrderView = null;
    tvECOrderView.setOnClickListener(null);
    tvECOrderView = null;
    tvAboutView.setOnClickListener(null);
    tvAboutView = null;
    llConnectView.setOnClickListener(null);
    llConnectView = null;
    llMyTopicView.setOnClickListener(null);
    llMyTopicView = null;
    tvJoinActivitiesView.setOnClickListener(null);
    tvJoinActivitiesView = null;
    tvCoinView.setOnClickListener(null);
    tvCoinView = null;
    tvInviteView.setOnClickListener(null);
    tvInviteView = null;
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
    // Every view given a listener in the constructor is cleared here; the two lists must match or
    // a listener stays set.
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
  }
}
