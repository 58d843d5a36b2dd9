/*
 * Binds each basic-service option type into a checkable row, reading only the first addition of
 * each type for its name and prices. Toggling a checkbox writes the state back to the item and
 * asks the foster detail presenter to recompute the price over the whole list, so the host
 * fragment must be a FosterDetailFragment.
 */
package com.evlavik.luckpets.ui.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.ServiceDetailBean;
import com.evlavik.luckpets.ui.service.fosterservice.fosterdetail.FosterDetailFragment;
import com.evlavik.luckpets.ui.service.fosterservice.fosterdetail.FosterDetailPresenter;
import com.evlavik.luckpets.utils.TypeSafer;

import java.util.List;

public class BasicServiceAdapter extends BaseQuickAdapter<ServiceDetailBean.GoodsAdditionTypesBean, BaseViewHolder> {

  Fragment context;

  public BasicServiceAdapter(List<ServiceDetailBean.GoodsAdditionTypesBean> data, Fragment context) {
    super(R.layout.item_service_basic, data);
    this.context = context;
  }

  @Override
  protected void convert(BaseViewHolder helper, ServiceDetailBean.GoodsAdditionTypesBean item) {
    // Each item needs at least one addition, since get(0) is read without a size check. The
    // listener is cleared before setChecked so that restoring a recycled checkbox's state does not
    // fire the old row's listener and recalculate the price.
    helper.setText(R.id.tv_specs, item.getAdditions().get(0).getAdditionName())
        .setText(R.id.tv_serviceOriginalPrice, "¥" + item.getAdditions().get(0).getOriginalPrice())
        .setOnCheckedChangeListener(R.id.cb, null)
        .setChecked(R.id.cb, item.isChecked())
        .setOnCheckedChangeListener(R.id.cb, (buttonView, isChecked) -> {
          item.setChecked(isChecked);
          ((FosterDetailPresenter) (((FosterDetailFragment) context).presenter)).calculatePrice(getData());
        })
        .addOnClickListener(R.id.tv_specs);

    TextView tvDiscountPrice = helper.getView(R.id.tv_servicePrice);
    TextView tvOriginalPrice = helper.getView(R.id.tv_serviceOriginalPrice);

    tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

    // With a discount, prices of 50 and 60 show "¥50" with a struck-through "¥60"; without one,
    // only "¥60" shows.
    if (item.getAdditions().get(0).isHasDiscount()) {
      TypeSafer.text(tvDiscountPrice, "¥" + item.getAdditions().get(0).getDiscountPrice());
      tvOriginalPrice.setVisibility(View.VISIBLE);
    } else {
      TypeSafer.text(tvDiscountPrice, "¥" + item.getAdditions().get(0).getOriginalPrice());
      tvOriginalPrice.setVisibility(View.GONE);
    }
  }

}
