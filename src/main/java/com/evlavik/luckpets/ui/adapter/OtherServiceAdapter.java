/*
 * Binds each listed service record into an item_service_other row. The cover is loaded through the
 * shared image loader with the held fragment. Label names are joined into one line, the shop score
 * drives both a text field and a star bar, and the pet-type code picks which pet icons show.
 */
package com.evlavik.luckpets.ui.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.OtherServiceBean;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;
import com.evlavik.luckpets.ui.view.StarView;

import java.util.List;

public class OtherServiceAdapter extends BaseQuickAdapter<OtherServiceBean.RecordsBean, BaseViewHolder> {

  Fragment fragment;

  public OtherServiceAdapter(List<OtherServiceBean.RecordsBean> data, Fragment fragment) {
    super(R.layout.item_service_other, data);
    this.fragment = fragment;
  }

  @SuppressLint("SetTextI18n")
  @Override
  protected void convert(BaseViewHolder helper, OtherServiceBean.RecordsBean item) {
    LuckPetsImageLoader.getInstance().loadRoundImg(fragment, item.getCover(), helper.getView(R.id.iv_cover));
    // Puts " | " only between label names, so labels A, B, C become "A | B | C" and an empty label
    // list leaves the text empty.
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < item.getGoodsLabels().size(); i++) {
      if (i == 0) {
        sb.append(item.getGoodsLabels().get(i).getLabelName());
      } else {
        sb.append(" | " + item.getGoodsLabels().get(i).getLabelName());
      }
    }
    // tv_shopName receives the goods name and tv_name the shop name. The sales figure goes into
    // the review-count text, and a distance of 2.36 is formatted to one decimal as "2.4km".
    helper.setText(R.id.tv_shopName, item.getGoodsName())
        .setText(R.id.tv_name, item.getShopName())
        .setText(R.id.tv_count, item.getSales() + "条评价")
        .setText(R.id.tv_price, "¥" + item.getPrice())
        .setText(R.id.tv_address, item.getShopAddress())
        .setText(R.id.tv_score, String.valueOf(item.getShopScore()))
        .setText(R.id.tv_distance, String.format("%.1f", item.getDistance()) + "km")
        .setVisible(R.id.iv_authentication, item.isPlatformAuth())
        .setText(R.id.tv_services, sb);
    ((StarView) helper.getView(R.id.starBar)).setStarMark(item.getShopScore());

    // Every switch branch sets all three views, because rows are recycled and a view left
    // untouched would keep the state of a previous record.
    ImageView ivDog = helper.getView(R.id.iv_dog);
    ImageView ivCat = helper.getView(R.id.iv_cat);
    View holder = helper.getView(R.id.v_holder);

    // 1 shows only the cat icon, 2 only the dog icon, and 3 shows both plus the spacer. Any other
    // value hides both icons and the spacer.
    switch (item.getPetType()) {
      case 1:
        holder.setVisibility(View.GONE);
        ivDog.setVisibility(View.GONE);
        ivCat.setVisibility(View.VISIBLE);
        break;
      case 2:
        holder.setVisibility(View.GONE);
        ivDog.setVisibility(View.VISIBLE);
        ivCat.setVisibility(View.GONE);
        break;
      case 3:
        holder.setVisibility(View.VISIBLE);
        ivDog.setVisibility(View.VISIBLE);
        ivCat.setVisibility(View.VISIBLE);
        break;
      default:
        holder.setVisibility(View.GONE);
        ivDog.setVisibility(View.GONE);
        ivCat.setVisibility(View.GONE);
        break;
    }
  }


}
