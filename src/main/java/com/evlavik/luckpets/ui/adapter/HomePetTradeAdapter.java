/*
 * Binds pet-trade records to home-screen cards that show the pet type name, a price line and a
 * rounded trade cover loaded for the hosting fragment.
 */
package com.evlavik.luckpets.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.PetTradeListBean;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;

import java.math.BigDecimal;
import java.util.List;

public class HomePetTradeAdapter extends BaseQuickAdapter<PetTradeListBean.RecordsBean, BaseViewHolder> {
    Fragment fragment;

    public HomePetTradeAdapter(@Nullable List<PetTradeListBean.RecordsBean> data, Fragment fragment) {
        super(R.layout.item_home_pet_trade, data);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, PetTradeListBean.RecordsBean item) {

        helper.setText(R.id.tv_name, item.getPetTypeName())
                .setText(R.id.tv_price, item.getPetTradeType()==1 ? "¥"+new BigDecimal(item.getPetPrice()).floatValue():"无偿");
        LuckPetsImageLoader.getInstance()
                .loadRoundImg(fragment,
                        item.getPetTradeCover(),
                        (ImageView) helper.getView(R.id.iv_cover));
    }
}
