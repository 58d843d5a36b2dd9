/*
 * Binds cart goods to item_order_confirm rows on the order confirmation screen, showing name,
 * model, quantity with an x prefix, a price string and a rounded cover loaded with the host
 * fragment.
 */
package com.evlavik.luckpets.ui.adapter;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.ShoppingCartBean;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;

import java.math.BigDecimal;
import java.util.List;

public class OrderConfirmAdapter extends BaseQuickAdapter<ShoppingCartBean.CartContentBean.GoodsBean, BaseViewHolder> {


    Fragment fragment;

    public OrderConfirmAdapter(List<ShoppingCartBean.CartContentBean.GoodsBean> data,Fragment fragment) {
        super(R.layout.item_order_confirm, data);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingCartBean.CartContentBean.GoodsBean item) {
        // The price goes through BigDecimal then floatValue, so trailing zeros drop: a price of
        // 12.50 shows as ¥12.5, and a quantity of 3 shows as x3.
        helper.setText(R.id.tv_title,item.getGoodsName())
                .setText(R.id.tv_spec,item.getModelName())
                .setText(R.id.tv_count,"x"+item.getNum())
                .setText(R.id.tv_price,"¥"+new BigDecimal(item.getPrice()).floatValue());

        LuckPetsImageLoader.getInstance().loadRoundImg(fragment, item.getCover(), helper.getView(R.id.iv_cover));
    }
}
