/*
 * Binds shop goods records into the same item_shop_service layout used for transport options. Each
 * row shows the name, the base price prefixed by ¥ and the sales count after 已售, and tv_submit is
 * registered for item child clicks.
 */
package com.evlavik.luckpets.ui.adapter;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.PetShopGoodsListBean;

import java.util.List;

public class ShopFosterServiceAdapter extends BaseQuickAdapter<PetShopGoodsListBean.RecordsBean, BaseViewHolder> {
    Fragment fragment;

    public ShopFosterServiceAdapter(List<PetShopGoodsListBean.RecordsBean> list, Fragment fragment) {
        super(R.layout.item_shop_service, list);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder holder, PetShopGoodsListBean.RecordsBean bean) {
        // Sales are concatenated without formatting, so 120 sales shows as 已售120.
        holder.setText(R.id.tv_name, bean.getGoodsName())
                .setText(R.id.tv_price,"\u00A5"+bean.getBasePrice())
                .setText(R.id.tv_sales,"已售"+bean.getSales())
        .addOnClickListener(R.id.tv_submit)
        ;
    }
}
