/*
 * Connects GoodsDetailFragment's annotated fields and click handlers to views in the inflated
 * layout. The constructor looks up each required view by id, assigns the eight widget fields, and
 * attaches debounced click listeners that call the matching fragment method. Each clicked view is
 * kept so unbind can detach its listener. unbind clears fields and listeners, then calls the
 * parent's unbind; a second call throws IllegalStateException.
 */
package com.evlavik.luckpets.ui.ec.goodslist.goodsdetail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;
import com.youth.banner.Banner;

public class GoodsDetailFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  /**
   * Held until unbind; null marks the bindings as already cleared.
   */
  private GoodsDetailFragment target;

  /**
   * These click views are kept only so unbind can remove their listeners.
   */
  private View viewBack;

  private View viewToShop;

  private View viewToConnectService;

  private View viewToShoppingCart;

  private View viewAddShoppingCart;

  private View viewBuyNow;

  private View viewShare;

  private View viewCollection;

  public GoodsDetailFragment_ViewBinding(final GoodsDetailFragment target, View source) {
    // The parent binding runs first, so the base fragment's views are bound before this page's.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.tvPicCounts = Utils.findRequiredViewAsType(source, R.id.tv_picCounts, "field 'tvPicCounts'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'rvPics'", RecyclerView.class);
    View view;
    // One local variable is reused for every clickable view, each copied into its own field before
    // its listener is set.
    view = Utils.findRequiredView(source, R.id.iv_backGoodsDetail, "method 'onClickBack'");
    viewBack = view;
    // The debouncing listener drops repeated clicks in quick succession, so one tap cannot run a
    // handler such as opening the cart twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toShop, "method 'jumpToShopDetail'");
    viewToShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToShopDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toConnectService, "method 'jumpToCustomerService'");
    viewToConnectService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToCustomerService();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toShoppingCart, "method 'jumpToShoppingCart'");
    viewToShoppingCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToShoppingCart();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addShoppingCart, "method 'onClickAddToCart'");
    viewAddShoppingCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddToCart();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buyNow, "method 'onClickBuyNow'");
    viewBuyNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBuyNow();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClickShare'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collection, "method 'onClickCollect'");
    viewCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCollect();
      }
    });
  }

  @Override
  public void unbind() {
    GoodsDetailFragment target = this.target;
    // Guards against unbinding twice, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment no longer references views of a destroyed layout.
    target.tvPicCounts = null;
    target.tvPrice = null;
    target.tvSales = null;
    target.tvTitle = null;
    target.tvLabel = null;
    target.tvDescription = null;
    target.banner = null;
    target.rvPics = null;

    // Listeners are removed first because each one captures target and would otherwise keep the
    // fragment reachable from its view.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewToShop.setOnClickListener(null);
    viewToShop = null;
    viewToConnectService.setOnClickListener(null);
    viewToConnectService = null;
    viewToShoppingCart.setOnClickListener(null);
    viewToShoppingCart = null;
    viewAddShoppingCart.setOnClickListener(null);
    viewAddShoppingCart = null;
    viewBuyNow.setOnClickListener(null);
    viewBuyNow = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewCollection.setOnClickListener(null);
    viewCollection = null;

    // The parent unbinds last, the reverse of the constructor's order.
    super.unbind();
  }
}
