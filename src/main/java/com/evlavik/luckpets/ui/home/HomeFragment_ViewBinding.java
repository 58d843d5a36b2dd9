/*
 * Connects a HomeFragment to the views of its inflated layout with ButterKnife helpers. The
 * constructor looks up each view by id, stores seven of them straight into the fragment's fields,
 * and attaches debounced click listeners to thirteen views that call the fragment's navigation
 * methods. The clicked views are also kept in this object's own fields. That lets unbind later
 * detach their listeners and drop the fragment's view references. unbind must run once, after the
 * constructor, before the layout is discarded.
 */
package com.evlavik.luckpets.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; a null value here marks the bindings as already
   * cleared.
   */
  private HomeFragment target;

  private View ivInviteView;

  private View tvLocationView;

  private View ivMessageView;

  private View tvToFosterView;

  private View tvToWashView;

  private View tvToConsignmentView;

  private View tvToMedicalCareView;

  private View tvToDeviceView;

  private View tvToPetTradeView;

  private View tvMorePetTradeView;

  private View tvMoreGoodsView;

  private View tvToCommunityView;

  private View tvToAgencyView;

  /**
   * Every lookup uses a required-view helper, so a layout lacking any of these ids fails at bind
   * time with an exception whose message includes the quoted field or method description, instead
   * of leaving a null field. target is final so the anonymous listeners can capture it directly
   * rather than reading this.target, which means they keep calling the fragment until they are
   * removed.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused as scratch for each click-bound lookup before the found view is copied into its own
    // field.
    View view;
    // The typed helper also casts, so a view of a different class under this id fails here rather
    // than at first use.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    // iv_invite is a click target only; it is kept in ivInviteView so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_invite, "method 'jumpToInvite'");
    ivInviteView = view;
    // The debouncing listener drops taps that arrive while an earlier click is still being
    // handled, so a quick double tap reaches doClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToInvite();
      }
    });
    target.rvShop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rvShop'", RecyclerView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.rvPets = Utils.findRequiredViewAsType(source, R.id.rv_pets, "field 'rvPets'", RecyclerView.class);
    // tv_location is both a field and a click target: the same view is cast into target.tvLocation
    // and also kept in tvLocationView so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onClickLocation'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    tvLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLocation();
      }
    });
    target.ivRemind = Utils.findRequiredViewAsType(source, R.id.iv_remind, "field 'ivRemind'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'jumpToConversationList'");
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToConversationList();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_foster, "method 'jumpToFoster'");
    tvToFosterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToFoster();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wash, "method 'jumpToWash'");
    tvToWashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToWash();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_consignment, "method 'jumpToConsignment'");
    tvToConsignmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToConsignment();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_medical, "method 'jumpToMedicalCare'");
    tvToMedicalCareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToMedicalCare();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_device, "method 'jumpToDevice'");
    tvToDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToDevice();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sell, "method 'jumpToPetTrade'");
    tvToPetTradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToPetTrade();
      }
    });
    // The "more" entry and iv_sell both lead to jumpToPetTrade.
    view = Utils.findRequiredView(source, R.id.tv_sell_more, "method 'jumpToPetTrade'");
    tvMorePetTradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToPetTrade();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ec_more, "method 'jumpToEC'");
    tvMoreGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToEC();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pet_community, "method 'jumpToCommunity'");
    tvToCommunityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToCommunity();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_announce, "method 'jumpToAgency'");
    tvToAgencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToAgency();
      }
    });
  }

  /**
   * Teardown mirrors the constructor. It first nulls this.target so a second call throws instead
   * of doing nothing. It then clears the seven fragment fields, then removes each listener and
   * forgets each stored view.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.ivCover = null;
    target.rvShop = null;
    target.rvGoods = null;
    target.rvPets = null;
    target.tvLocation = null;
    target.ivRemind = null;

    // Removing listeners matters because each one captures the fragment; a view that outlives the
    // fragment would otherwise keep it reachable and could still call its navigation methods.
    ivInviteView.setOnClickListener(null);
    ivInviteView = null;
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    tvToFosterView.setOnClickListener(null);
    tvToFosterView = null;
    tvToWashView.setOnClickListener(null);
    tvToWashView = null;
    tvToConsignmentView.setOnClickListener(null);
    tvToConsignmentView = null;
    tvToMedicalCareView.setOnClickListener(null);
    tvToMedicalCareView = null;
    tvToDeviceView.setOnClickListener(null);
    tvToDeviceView = null;
    tvToPetTradeView.setOnClickListener(null);
    tvToPetTradeView = null;
    tvMorePetTradeView.setOnClickListener(null);
    tvMorePetTradeView = null;
    tvMoreGoodsView.setOnClickListener(null);
    tvMoreGoodsView = null;
    tvToCommunityView.setOnClickListener(null);
    tvToCommunityView = null;
    tvToAgencyView.setOnClickListener(null);
    tvToAgencyView = null;
  }
}
