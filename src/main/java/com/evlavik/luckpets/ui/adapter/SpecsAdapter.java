/*
 * Lists the specification rows of a goods detail entry. Each row shows a spu name beside its sku
 * name, taken straight from the entry's sku list items, with no formatting or click handling.
 */
package com.evlavik.luckpets.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.net.bean.PetShopGoodsDetailBean;

import java.util.List;

public class SpecsAdapter extends BaseQuickAdapter<PetShopGoodsDetailBean.EntryListBean.SpuSkuListBean, BaseViewHolder> {
    public SpecsAdapter(@Nullable List<PetShopGoodsDetailBean.EntryListBean.SpuSkuListBean> data) {
        super(R.layout.item_specs, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PetShopGoodsDetailBean.EntryListBean.SpuSkuListBean item) {
        helper.setText(R.id.tv_specsName, item.getSpuName())
                .setText(R.id.tv_specsValue, item.getSkuName());
    }
}
