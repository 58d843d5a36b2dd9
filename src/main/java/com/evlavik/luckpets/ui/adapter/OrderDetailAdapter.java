/*
 * Binds order detail goods to rows that reuse the item_order_confirm layout, filling the same view
 * ids as the confirmation screen: name, model, x-prefixed quantity, price and rounded cover.
 */
package com.evlavik.luckpets.ui.adapter;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.OrderDetailBean;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;

import java.math.BigDecimal;
import java.util.List;

public class OrderDetailAdapter extends BaseQuickAdapter<OrderDetailBean.GoodsBean, BaseViewHolder> {


    Fragment fragment;

    public OrderDetailAdapter(List<OrderDetailBean.GoodsBean> data,Fragment fragment) {
        // Sharing the layout means any id change in item_order_confirm affects both this adapter
        // and OrderConfirmAdapter.
        super(R.layout.item_order_confirm, data);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean.GoodsBean item) {
        // Price formatting matches OrderConfirmAdapter: BigDecimal to float, e.g. 8.00 shows as
        // ¥8.0.
        helper.setText(R.id.tv_title,item.getGoodsName())
                .setText(R.id.tv_spec,item.getModelName())
                .setText(R.id.tv_count,"x"+item.getNum())
                .setText(R.id.tv_price,"¥"+new BigDecimal(item.getPrice()).floatValue());

        LuckPetsImageLoader.getInstance().loadRoundImg(fragment, item.getCover(), helper.getView(R.id.iv_cover));
    }
}
