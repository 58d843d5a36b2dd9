/*
 * Lists detail line items, each with a name, a count, a unit and a single price.
 */
package com.evlavik.luckpets.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.DetailedBean;

import java.util.List;

public class DetailedAdapter extends BaseQuickAdapter<DetailedBean, BaseViewHolder> {
    public DetailedAdapter(List<DetailedBean> data) {
        super(R.layout.item_detailed,data);
    }
    @Override
    protected void convert(BaseViewHolder helper, DetailedBean item) {
        // The count is appended to "" so a string is passed. The price column shows discountPrice
        // only when hasDiscount is true and originalPrice otherwise, each after "¥".
        helper.setText(R.id.tv_name,item.getName())
                .setText(R.id.tv_count,item.getCount() + "")
                .setText(R.id.tv_unit,item.getUnit())
                .setText(R.id.tv_discountPrice,"¥" + (item.isHasDiscount() ? item.getDiscountPrice() : item.getOriginalPrice()))
        ;

    }
}
