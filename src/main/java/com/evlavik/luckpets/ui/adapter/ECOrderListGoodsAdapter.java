/*
 * Binds one goods line inside an order row: name, model, quantity, unit price through BigDecimal
 * to float, and a rounded cover image loaded through LuckPetsImageLoader with the host fragment.
 * ECOrderAdapter creates one of these for each order it binds.
 */
package com.evlavik.luckpets.ui.adapter;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.ECOrderListBean;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;

import java.math.BigDecimal;
import java.util.List;

public class ECOrderListGoodsAdapter extends BaseQuickAdapter<ECOrderListBean.RecordsBean.GoodsBean, BaseViewHolder> {
    Fragment fragment;

    public ECOrderListGoodsAdapter(List<ECOrderListBean.RecordsBean.GoodsBean> data, Fragment fragment) {
        super(R.layout.item_ec_order_list_goods, data);
        this.fragment = fragment;
    }


    @Override
    protected void convert(BaseViewHolder helper, ECOrderListBean.RecordsBean.GoodsBean item) {
        helper.setText(R.id.tv_title, item.getGoodsName())
                .setText(R.id.tv_spec, item.getModelName())
                .setText(R.id.tv_count, "x" + item.getNum())
                .setText(R.id.tv_price, "¥" + new BigDecimal(item.getPrice()).floatValue());
        LuckPetsImageLoader.getInstance().loadRoundImg(fragment, item.getCover(), helper.getView(R.id.iv_cover));
    }
}
