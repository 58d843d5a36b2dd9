/*
 * Binds CoinFragment's four view fields and sends clicks on ll_coin to jumpToCoinDetail. unbind
 * clears those fields and removes the click listener before the base binding tears down its own
 * part. The base binding runs first in the constructor, so its views are set before these.
 */
package com.evlavik.luckpets.ui.mine.coin;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class CoinFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private CoinFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View llCoin;

  public CoinFragment_ViewBinding(CoinFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    target.rvRegisted = Utils.findRequiredViewAsType(source, R.id.rv_registed, "field 'rvRegisted'", RecyclerView.class);
    target.rvUnRegisted = Utils.findRequiredViewAsType(source, R.id.rv_unRegisted, "field 'rvUnRegisted'", RecyclerView.class);
    target.tvFrozen = Utils.findRequiredViewAsType(source, R.id.tv_frozen, "field 'tvFrozen'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.ll_coin, "method 'jumpToCoinDetail'");
    llCoin = view;
    // DebouncingOnClickListener drops a second click that comes in quick succession, so a fast
    // double tap opens the detail screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.jumpToCoinDetail();
      }
    });
  }

  @Override
  public void unbind() {
    CoinFragment target = this.target;
    // Calling unbind twice throws here, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCoin = null;
    target.rvRegisted = null;
    target.rvUnRegisted = null;
    target.tvFrozen = null;

    llCoin.setOnClickListener(null);
    llCoin = null;

    super.unbind();
  }
}
