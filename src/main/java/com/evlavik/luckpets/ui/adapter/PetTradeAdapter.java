/*
 * Binds pet trade entries to item_pet_trade rows with type name, a price label and a rounded cover
 * image loaded for the host fragment.
 */
package com.evlavik.luckpets.ui.adapter;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.PetTradeBean;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;

import java.math.BigDecimal;
import java.util.List;

public class PetTradeAdapter extends BaseQuickAdapter<PetTradeBean.TradeListBean, BaseViewHolder> {


    Fragment fragment;

    public PetTradeAdapter(List<PetTradeBean.TradeListBean> data,Fragment fragment) {
        super(R.layout.item_pet_trade, data);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, PetTradeBean.TradeListBean item) {
        // Trade type 1 shows the price through BigDecimal to float, e.g. 300.00 gives ¥300.0; any
        // other trade type shows the free label instead of a price.
        helper.setText(R.id.tv_name,item.getPetTypeName())
                .setText(R.id.tv_price,item.getPetTradeType() == 1 ? "¥" + new BigDecimal(item.getPetPrice()).floatValue() : "无偿");

        LuckPetsImageLoader.getInstance().loadRoundImg(fragment, item.getPetTradeCover(), helper.getView(R.id.iv_cover));
    }
}
