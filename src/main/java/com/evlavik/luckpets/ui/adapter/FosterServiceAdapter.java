/*
 * Binds foster service listings to rows showing a rounded cover, goods and shop names, review
 * count, price, shop address, and shop score as text and as StarView stars. Each row also shows
 * distance, the joined service labels and a platform-authentication badge. Pet-type icons are then
 * switched on or off from the item's pet type code.
 */
package com.evlavik.luckpets.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.FosterServiceBean;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;
import com.evlavik.luckpets.ui.view.StarView;

import java.util.List;

public class FosterServiceAdapter extends BaseQuickAdapter<FosterServiceBean.RecordsBean, BaseViewHolder> {
    Fragment fragment;

    public FosterServiceAdapter(@Nullable List<FosterServiceBean.RecordsBean> data, Fragment fragment) {
        super(R.layout.item_service_foster, data);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, FosterServiceBean.RecordsBean item) {
        LuckPetsImageLoader.getInstance()
                .loadRoundImg(fragment,
                        item.getCover(),
                        (ImageView) helper.getView(R.id.iv_cover));
        // Joins label names with " | " and puts no separator before the first, so labels A, B, C
        // become "A | B | C". An empty label list gives an empty string.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < item.getGoodsLabels().size(); i++) {
            if (i == 0) {
                sb.append(item.getGoodsLabels().get(i).getLabelName());
            } else {
                sb.append(" | " + item.getGoodsLabels().get(i).getLabelName());
            }
        }
        helper.setText(R.id.tv_shopName, item.getGoodsName())
                .setText(R.id.tv_name, item.getShopName())
                .setText(R.id.tv_count, item.getSales() + "条评价")
                .setText(R.id.tv_price, "¥" + item.getPrice())
                .setText(R.id.tv_address, item.getShopAddress())
                .setText(R.id.tv_score, String.valueOf(item.getShopScore()))
                .setText(R.id.tv_distance, String.format("%.1f", item.getDistance()) + "km")
                .setText(R.id.tv_services, sb)
                .setVisible(R.id.iv_authentication, item.isPlatformAuth());
        ((StarView) helper.getView(R.id.starBar)).setStarMark(item.getShopScore());

        //宠物类型
        ImageView iv_dog = (ImageView) helper.getView(R.id.iv_dog);
        ImageView iv_cat = (ImageView) helper.getView(R.id.iv_cat);
        View v_holder = (View) helper.getView(R.id.v_holder);
        // Code 1 shows only the cat icon, code 2 only the dog icon, and code 3 both icons plus
        // v_holder. Each case sets all three views because rows are recycled and could otherwise
        // keep a previous item's visibility. Any other code leaves the three views as they were.
        switch (item.getPetType()) {
            case 1:
                v_holder.setVisibility(View.GONE);
                iv_dog.setVisibility(View.GONE);
                iv_cat.setVisibility(View.VISIBLE);
                break;
            case 2:
                v_holder.setVisibility(View.GONE);
                iv_dog.setVisibility(View.VISIBLE);
                iv_cat.setVisibility(View.GONE);
                break;
            case 3:
                v_holder.setVisibility(View.VISIBLE);
                iv_dog.setVisibility(View.VISIBLE);
                iv_cat.setVisibility(View.VISIBLE);
                break;
        }
    }

}
