/*
 * Binds trade records to item_pet_trade_list rows, adding the shop's province and city to the type
 * name, price label and rounded cover shown by the other trade adapters.
 */
package com.evlavik.luckpets.ui.adapter;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.PetTradeListBean;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;

import java.math.BigDecimal;
import java.util.List;

public class PetTradeListAdapter extends BaseQuickAdapter<PetTradeListBean.RecordsBean, BaseViewHolder> {


    Fragment fragment;
    public PetTradeListAdapter(List<PetTradeListBean.RecordsBean> data,Fragment fragment) {
        super(R.layout.item_pet_trade_list, data);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, PetTradeListBean.RecordsBean item) {
        // The place joins province and city from getShopInfo with a space; price follows the same
        // rule as PetTradeAdapter, with type 1 showing ¥ plus the float value and any other type
        // the free label.
        helper.setText(R.id.tv_name,item.getPetTypeName())
                .setText(R.id.tv_place,item.getShopInfo().getProvinceName()+" "+item.getShopInfo().getCityName())
                .setText(R.id.tv_price,item.getPetTradeType() == 1 ? "¥" + new BigDecimal(item.getPetPrice()).floatValue() : "无偿");

        LuckPetsImageLoader.getInstance().loadRoundImg(fragment, item.getPetTradeCover(), helper.getView(R.id.iv_cover));
    }
}
