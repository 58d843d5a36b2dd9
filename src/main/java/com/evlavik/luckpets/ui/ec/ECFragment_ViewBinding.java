/*
 * Links ECFragment's annotated view fields and five click handlers to views in the inflated
 * layout, and undoes all of it in unbind. Each lookup throws if the id is missing or the view has
 * the wrong type. A view that is both a field and a click target is found once with
 * findRequiredView and then cast, so both uses share one object. unbind nulls every field and
 * removes each stored listener, in the same order they were set.
 */
package com.evlavik.luckpets.ui.ec;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.evlavik.luckpets.R;
import com.youth.banner.Banner;

public class ECFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by the first unbind; that null marks the bindings as
   * cleared.
   */
  private ECFragment target;

  /**
   * Each clickable view is kept here only so that unbind can remove its listener.
   */
  private View popular0View;

  private View petTypeView;

  private View popular1View;

  private View popular2View;

  private View shoppingCartView;

  public ECFragment_ViewBinding(final ECFragment target, View source) {
    this.target = target;

    View view;
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // A single lookup fills the field and takes the click. The description string names both uses,
    // so an error message shows what was expected.
    view = Utils.findRequiredView(source, R.id.iv_popular_0, "field 'ivPopular0' and method 'onClickPopular0'");
    target.ivPopular0 = Utils.castView(view, R.id.iv_popular_0, "field 'ivPopular0'", ImageView.class);
    popular0View = view;
    // DebouncingOnClickListener ignores a click that arrives right after one it has just handled,
    // so a double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPopular0();
      }
    });
    target.llPopularRight = Utils.findRequiredViewAsType(source, R.id.ll_popularRight, "field 'llPopularRight'", LinearLayout.class);
    target.slt = Utils.findRequiredViewAsType(source, R.id.stl_ec, "field 'slt'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    // The pet-type label is both a field, updated by the layout methods, and the toggle button.
    view = Utils.findRequiredView(source, R.id.tv_petType, "field 'tvPetType' and method 'onClickChangePetType'");
    target.tvPetType = Utils.castView(view, R.id.tv_petType, "field 'tvPetType'", TextView.class);
    petTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChangePetType();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_popular_1, "field 'ivPopular1' and method 'onClickPopular1'");
    target.ivPopular1 = Utils.castView(view, R.id.iv_popular_1, "field 'ivPopular1'", ImageView.class);
    popular1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPopular1();
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    // iv_popular_2 gets a click listener but no field, so it is looked up with findRequiredView
    // alone.
    view = Utils.findRequiredView(source, R.id.iv_popular_2, "method 'onClickPopular2'");
    popular2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPopular2();
      }
    });
    // The cart icon calls jumpToShoppingCart, which checks login itself before navigating.
    view = Utils.findRequiredView(source, R.id.iv_toShoppingCart, "method 'jumpToShoppingCart'");
    shoppingCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToShoppingCart();
      }
    });
  }

  @Override
  public void unbind() {
    ECFragment target = this.target;
    // A second unbind throws here instead of writing to fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCategory = null;
    target.banner = null;
    target.ivPopular0 = null;
    target.llPopularRight = null;
    target.slt = null;
    target.vp = null;
    target.tvPetType = null;
    target.ivPopular1 = null;
    target.llSearch = null;
    target.tvSearch = null;

    // Removing each listener drops the anonymous class that holds the fragment, so the views no
    // longer keep it reachable.
    popular0View.setOnClickListener(null);
    popular0View = null;
    petTypeView.setOnClickListener(null);
    petTypeView = null;
    popular1View.setOnClickListener(null);
    popular1View = null;
    popular2View.setOnClickListener(null);
    popular2View = null;
    shoppingCartView.setOnClickListener(null);
    shoppingCartView = null;
  }
}
