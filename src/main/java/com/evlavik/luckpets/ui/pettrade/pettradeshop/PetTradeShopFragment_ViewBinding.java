/*
 * Connects PetTradeShopFragment's annotated fields to the views found by id in the inflated
 * layout. It also attaches a debounced click listener to the chat view that calls onClickChat.
 * unbind reverses this by clearing the fields and the listener before the base class unbinds, and
 * it throws if called a second time.
 */
package com.evlavik.luckpets.ui.pettrade.pettradeshop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class PetTradeShopFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  /**
   * Holds the bound fragment. It is nulled in unbind so a second unbind can be detected.
   */
  private PetTradeShopFragment target;

  private View tvChat;

  public PetTradeShopFragment_ViewBinding(final PetTradeShopFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with the quoted field description if the id is missing or the view has the
    // wrong type.
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.ivShopCover = Utils.findRequiredViewAsType(source, R.id.iv_shopCover, "field 'ivShopCover'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shopName, "field 'tvShopName'", TextView.class);
    target.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shopAddress, "field 'tvShopAddress'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_chat, "method 'onClickChat'");
    tvChat = view;
    // Debouncing drops rapid repeat taps, so onClickChat is not fired several times in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickChat();
      }
    });
  }

  @Override
  public void unbind() {
    PetTradeShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipe = null;
    target.rv = null;
    target.ivShopCover = null;
    target.tvShopName = null;
    target.tvShopAddress = null;

    // Removes the listener so the chat view no longer refers to the fragment after unbinding.
    tvChat.setOnClickListener(null);
    tvChat = null;

    super.unbind();
  }
}
