/*
 * Finds the service detail screen's tab strip, shop and service texts, star view, cover image,
 * item list, price text and pager, and assigns them to the fragment. It routes taps on the buy
 * button to onClickGoOrder through a debouncing listener, so rapid repeat taps are dropped. unbind
 * reverses this: it nulls every field, detaches the button listener and then lets the parent
 * release its own bindings. A second unbind throws IllegalStateException.
 */
package com.evlavik.luckpets.ui.service.servicedetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;
import com.evlavik.luckpets.ui.view.StarView;

public class ServiceDetailFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private ServiceDetailFragment target;

  private View viewBuyNow;

  public ServiceDetailFragment_ViewBinding(final ServiceDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type.
    target.stl = Utils.findRequiredViewAsType(source, R.id.stl, "field 'stl'", SlidingTabLayout.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shopName, "field 'tvShopName'", TextView.class);
    // The field is named starView, but the lookup uses the layout id starBar.
    target.starView = Utils.findRequiredViewAsType(source, R.id.starBar, "field 'starView'", StarView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_serviceName, "field 'tvServiceName'", TextView.class);
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
    target.rvGoodsDetails = Utils.findRequiredViewAsType(source, R.id.rv_goodsDetails, "field 'rvGoodsDetails'", RecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_buyNow, "method 'onClickGoOrder'");
    // This is the only clickable view; it is kept so unbind can remove its listener.
    viewBuyNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickGoOrder();
      }
    });
  }

  @Override
  public void unbind() {
    ServiceDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stl = null;
    target.tvShopName = null;
    target.starView = null;
    target.ivCover = null;
    target.tvServiceName = null;
    target.tvSales = null;
    target.rvGoodsDetails = null;
    target.tvPrice = null;
    target.vp = null;

    // Removing the listener means a later tap can no longer reach the fragment after unbinding.
    viewBuyNow.setOnClickListener(null);
    viewBuyNow = null;

    super.unbind();
  }
}
