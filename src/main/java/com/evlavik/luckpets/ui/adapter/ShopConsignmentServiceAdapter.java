/*
 * Binds the transport options of a shop detail into item_shop_service rows, showing the transport
 * name and a price prefixed by the ¥ sign. It registers tv_submit for item child clicks, which are
 * handled by the adapter's owner.
 */
package com.evlavik.luckpets.ui.adapter;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.ShopDetailBean;

import java.util.List;

public class ShopConsignmentServiceAdapter extends BaseQuickAdapter<ShopDetailBean.TransportListBean, BaseViewHolder> {
    Fragment fragment;

    public ShopConsignmentServiceAdapter(List<ShopDetailBean.TransportListBean> list, Fragment fragment) {
        super(R.layout.item_shop_service, list);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopDetailBean.TransportListBean bean) {
        // The price is concatenated as it is, so a price of 25 shows as ¥25.
        holder.setText(R.id.tv_name, bean.getTransportName())
                .setText(R.id.tv_price,"\u00A5"+bean.getPrice())
        .addOnClickListener(R.id.tv_submit)
        ;
    }
}
