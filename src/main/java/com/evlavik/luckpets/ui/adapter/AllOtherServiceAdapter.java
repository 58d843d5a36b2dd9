/*
 * Binds service goods to item_service_other_all rows. Each row shows the name, unit and count,
 * with minus and plus buttons, and a price that switches between the discounted and the original
 * amount.
 */
package com.evlavik.luckpets.ui.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.AllOtherServiceBean;
import com.evlavik.luckpets.utils.TypeSafer;

import java.util.List;

public class AllOtherServiceAdapter extends BaseQuickAdapter<AllOtherServiceBean, BaseViewHolder> {

    Fragment context;

    public AllOtherServiceAdapter(List<AllOtherServiceBean> data, Fragment context) {
        super(R.layout.item_service_other_all, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllOtherServiceBean item) {
        // The reduce and add buttons are only registered as child clicks. Changing the count and
        // rebinding the row is left to the listener, since convert only displays getCount.
        helper.setText(R.id.tv_name, item.getGoodsName())
                .setText(R.id.tv_serviceOriginalPrice, "¥" + item.getOriginalPrice())
                .setText(R.id.tv_unit, item.getUnitName())
                .setText(R.id.tv_count, String.valueOf(item.getCount()))
                .addOnClickListener(R.id.iv_reduce)
                .addOnClickListener(R.id.iv_add);


        TextView tv_servicePrice = helper.getView(R.id.tv_servicePrice);
        TextView tv_serviceOriginalPrice = helper.getView(R.id.tv_serviceOriginalPrice);
        // setFlags replaces the paint's whole flag set rather than adding to it, leaving
        // strike-through as the only flag. It runs on every bind.
        tv_serviceOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // With a discount, say original 100 and discount 80, the main price shows ¥80 and the
        // struck-through ¥100 stays visible. Without one, the main price shows the original, and
        // the struck view is set to GONE so it takes no space.
        if (item.isHasDiscount()) {
            TypeSafer.text(tv_servicePrice, "¥" + item.getDiscountPrice());
            tv_serviceOriginalPrice.setVisibility(View.VISIBLE);
        } else {
            TypeSafer.text(tv_servicePrice, "¥" + item.getOriginalPrice());
            tv_serviceOriginalPrice.setVisibility(View.GONE);
        }
    }
}
