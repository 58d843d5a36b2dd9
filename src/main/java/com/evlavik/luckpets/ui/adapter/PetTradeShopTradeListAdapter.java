/*
 * Binds a shop's trade records to item_pet_trade_shop_trade_list rows with type name, price label
 * and rounded cover.
 */
package com.evlavik.luckpets.ui.adapter;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.PetTradeShopTradeListBean;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;

import java.math.BigDecimal;
import java.util.List;

public class PetTradeShopTradeListAdapter extends BaseQuickAdapter<PetTradeShopTradeListBean.RecordsBean, BaseViewHolder> {


    Fragment fragment;
    public PetTradeShopTradeListAdapter(List<PetTradeShopTradeListBean.RecordsBean> data,Fragment fragment) {
        super(R.layout.item_pet_trade_shop_trade_list, data);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, PetTradeShopTradeListBean.RecordsBean item) {
        // Only trade type 1 shows a price, converted through BigDecimal to float so 99.90 shows as
        // ¥99.9; every other type shows the free label.
        helper.setText(R.id.tv_name,item.getPetTypeName())
                .setText(R.id.tv_price,item.getPetTradeType() == 1 ? "¥" + new BigDecimal(item.getPetPrice()).floatValue() : "无偿");

        LuckPetsImageLoader.getInstance().loadRoundImg(fragment, item.getPetTradeCover(), helper.getView(R.id.iv_cover));
    }
}
