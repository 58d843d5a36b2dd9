/*
 * Connects the detail fragment to its layout. The constructor looks up each required view by id,
 * stores it in the fragment's bound field, and attaches click listeners that call the fragment's
 * back, shop, chat and phone handlers. unbind reverses this by nulling the fields and listeners,
 * and it may run only once per binding.
 */
package com.evlavik.luckpets.ui.pettrade.pettradedetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;
import com.youth.banner.Banner;

public class PetTradeDetailFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private PetTradeDetailFragment target;

  /**
   * The clickable views are kept only so that unbind can detach their listeners.
   */
  private View backView;

  private View shopInfoView;

  private View chatView;

  private View phoneView;

  public PetTradeDetailFragment_ViewBinding(final PetTradeDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails at bind time if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvBreed = Utils.findRequiredViewAsType(source, R.id.tv_breed, "field 'tvBreed'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPetBirthday = Utils.findRequiredViewAsType(source, R.id.tv_petBirthday, "field 'tvPetBirthday'", TextView.class);
    target.tvPetGender = Utils.findRequiredViewAsType(source, R.id.tv_petGender, "field 'tvPetGender'", TextView.class);
    target.tvPetSterilized = Utils.findRequiredViewAsType(source, R.id.tv_petSterilized, "field 'tvPetSterilized'", TextView.class);
    target.tvPetGrade = Utils.findRequiredViewAsType(source, R.id.tv_petGrade, "field 'tvPetGrade'", TextView.class);
    target.tvPetVaccine = Utils.findRequiredViewAsType(source, R.id.tv_petVaccine, "field 'tvPetVaccine'", TextView.class);
    target.tvPetDeworming = Utils.findRequiredViewAsType(source, R.id.tv_petDeworming, "field 'tvPetDeworming'", TextView.class);
    target.tvPetDescription = Utils.findRequiredViewAsType(source, R.id.tv_petDescription, "field 'tvPetDescription'", TextView.class);
    target.ivShopCover = Utils.findRequiredViewAsType(source, R.id.iv_shopCover, "field 'ivShopCover'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shopName, "field 'tvShopName'", TextView.class);
    target.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shopAddress, "field 'tvShopAddress'", TextView.class);
    target.tvPicCounts = Utils.findRequiredViewAsType(source, R.id.tv_picCounts, "field 'tvPicCounts'", TextView.class);
    // One local variable is reused for every clickable view before each is saved to its own field.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_backPetTradeDetail, "method 'onClickBack'");
    backView = view;
    // The debouncing listener drops repeat clicks that arrive before the main thread has moved
    // past the previous one, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBack();
      }
    });
    // Tapping the shop card calls jumpToShopDetail, which ignores taps until a detail has loaded.
    view = Utils.findRequiredView(source, R.id.rl_shopInfo, "method 'jumpToShopDetail'");
    shopInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.jumpToShopDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chat, "method 'onClickChat'");
    chatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickChat();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "method 'onClickPhone'");
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickPhone();
      }
    });
  }

  @Override
  public void unbind() {
    PetTradeDetailFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tvBreed = null;
    target.tvPrice = null;
    target.tvPetBirthday = null;
    target.tvPetGender = null;
    target.tvPetSterilized = null;
    target.tvPetGrade = null;
    target.tvPetVaccine = null;
    target.tvPetDeworming = null;
    target.tvPetDescription = null;
    target.ivShopCover = null;
    target.tvShopName = null;
    target.tvShopAddress = null;
    target.tvPicCounts = null;

    // The listeners are removed so the views no longer reference the fragment after unbinding.
    backView.setOnClickListener(null);
    backView = null;
    shopInfoView.setOnClickListener(null);
    shopInfoView = null;
    chatView.setOnClickListener(null);
    chatView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
