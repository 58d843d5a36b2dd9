/*
 * Binds each add-on of a shop's main goods into an item_additions row, showing one price, or a
 * discounted price beside a struck-through original price when the item has a discount. The stored
 * fragment is not read during binding.
 */
package com.evlavik.luckpets.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.PetShopDetailBean;

import java.util.List;

public class AdditionsAdapter extends BaseQuickAdapter<PetShopDetailBean.ContentBean.MainGoodsBean.AdditionsBean, BaseViewHolder> {

  Fragment context;

  public AdditionsAdapter(List<PetShopDetailBean.ContentBean.MainGoodsBean.AdditionsBean> data, Fragment context) {
    super(R.layout.item_additions, data);
    this.context = context;
  }

  @SuppressLint("SetTextI18n")
  @Override
  protected void convert(BaseViewHolder helper, PetShopDetailBean.ContentBean.MainGoodsBean.AdditionsBean item) {
    // With a discount, totals of 80 and 100 show as "¥80" and a crossed-out "¥100".
    if (item.isHasDiscount()) {
      TextView tvOriginal = (TextView) helper.getView(R.id.tv_originalPrice);
      tvOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

      helper.setText(R.id.tv_serviceName, item.getTitle())
          .setText(R.id.tv_discountPrice, "¥" + item.getTotalDiscountPrice())
          .setText(R.id.tv_originalPrice, "¥" + item.getTotalOriginalPrice());

      helper.getView(R.id.tv_originalPrice).setVisibility(View.VISIBLE);
    } else {
      helper.setText(R.id.tv_serviceName, item.getTitle())
          .setText(R.id.tv_discountPrice, "¥" + item.getTotalOriginalPrice());

      // Rows are recycled, so the original-price view must be hidden here explicitly, or it keeps
      // the visibility of an earlier discounted row.
      helper.getView(R.id.tv_originalPrice).setVisibility(View.GONE);
    }
  }
}
